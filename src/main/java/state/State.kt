/*
 * StateFactory creates a MutableValue from a value and a policy, and defaultPolicy treats
 * structurally equal values as the same.
 */
package state

// A write that the policy finds equivalent to the current value is skipped.
class MutableValue(private var v: Any?, private val policy: (Any?, Any?) -> Boolean) {
    fun getValue() = v
    /**
     * With defaultPolicy, writing "a" over an equal "a" keeps the stored reference.
     */
    fun setValue(value: Any?) { if (!policy(v, value)) v = value }
}

object StatePolicies {
    val defaultPolicy: (Any?, Any?) -> Boolean = { a, b -> a == b }
}

object StateFactory {
    fun mutableStateOf(value: Any?, policy: (Any?, Any?) -> Boolean) = MutableValue(value, policy)
}
