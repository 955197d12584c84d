/*
 * buildDescriptor returns a DescriptorImpl with the given name and empty element name and
 * descriptor lists.
 */
package builders

import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorImpl

object DescriptorFactory {
    fun buildDescriptor(name: String, kind: ContextualKind, typeParameters: Array<Descriptor>): Descriptor = DescriptorImpl(name, listOf(), listOf())
}
