/*
 * Keeps the input class given to the adapter and returns it from inputClass.
 */
package wrappers

class PrimitiveAdapter(private val input: Class<*>) {
    fun inputClass() = input
}
