/*
 * Declares a provider interface that returns any value, and a class that wraps one instance.
 */
package inject

interface ValueProvider {
    fun get(): Any?
}

class InstanceProvider(val instance: Any?)
