/*
 * A singly linked chain of nodes. aggregateFlags is worked out again by recursion on every read,
 * so its cost grows with the length of the chain.
 */
package modifier

open class ModifierNode {
    var flags = 0
    var next: ModifierNode? = null
    var coordinator: Any? = null
    // Flags of this node and all later ones in the chain.
    val aggregateFlags: Int get() = flags or (next?.aggregateFlags ?: 0)
}
