// Stand-in for Compose's LayoutNode: attach state, depth and the fields the node-tree dispatch reads.
package androidx.compose.ui.node

import collection.ItemVector
import modifier.ModifierNode

class LayoutNode(val depth: Int = 0, val isAttached: Boolean = true) {
    class Pass { var stage = 5; var measurePending = false; var layoutPending = false }
    class Chain { var f: ModifierNode? = null }
    val N = Pass()
    val M = Chain()
    var V_3 = false
    var U = true
    var placed = true
    private val children = ItemVector(arrayOfNulls<LayoutNode>(16))
    fun D() = placed
    fun u() = children
}
