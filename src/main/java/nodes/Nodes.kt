/*
 * Helpers for layout nodes: a comparator and a tree set that order nodes by depth, a pop from an
 * ItemVector, and a modifier node that points to a first delegate.
 */
package nodes

import androidx.compose.ui.node.LayoutNode
import collection.ItemVector
import modifier.ModifierNode
import java.util.TreeSet

// Orders by depth, then by identity so equal depths both stay.
class NodeComparator(kind: Int) : Comparator<LayoutNode> {
    /**
     * Depth is compared first, so nodes of depth 2, 1 and 1 iterate as 1, 1, 2.
     */
    override fun compare(a: LayoutNode, b: LayoutNode) =
        compareValuesBy(a, b, { it.depth }, { System.identityHashCode(it) })
}

class NodeTreeSet(comparator: NodeComparator) : TreeSet<LayoutNode>(comparator)

object NodeLambdas {
    val lazyInitializer: () -> Any = { HashMap<LayoutNode, Int>() }
}

object NodeOps {
    /**
     * Returns null for a null or empty vector. Otherwise it decrements size and returns the last
     * element, which still stays in content.
     */
    fun <T> pop(v: ItemVector<T>?): T? = if (v == null || v.size == 0) null else v.content[--v.size]

    /**
     * Throws NullPointerException when coordinator is null.
     */
    fun requireCoordinator(node: ModifierNode, kind: Int): Any = node.coordinator!!
}

open class DelegatingNode : ModifierNode() {
    var firstDelegate: ModifierNode? = null
}

interface PositionAwareNode {
    fun onPositioned(coordinates: Any)
}
