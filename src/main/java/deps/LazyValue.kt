/*
 * Declares LazyValue, an empty marker interface with no members of its own.
 */
package deps

interface LazyValue
