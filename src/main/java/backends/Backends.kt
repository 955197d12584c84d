/*
 * Declares a metadata registry bound to a Context and a context factory, plus a provider factory.
 */
package backends

import android.content.Context

class ContextFactory

class MetadataRegistry(val context: Context, val contextFactory: ContextFactory)

fun interface ProviderFactory {
    fun get(): Any?
}
