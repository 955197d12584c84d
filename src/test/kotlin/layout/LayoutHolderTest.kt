/*
 * Exercises TaggedHolder in its layout roles, each picked by the constructor arguments: a
 * depth-ordered node set, pending passes, a slot reuse policy, a drag entry, an intrinsic-size
 * source and a dispatcher of positioned callbacks over a node tree.
 */
package layout

import androidx.compose.ui.node.LayoutNode
import app.bridge.TaggedHolder
import foundation.DragPriority
import gestures.DragContinuation
import lazylayout.ItemContentFactory
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.NodeTreeSet
import nodes.PositionAwareNode
import org.junit.Assert.*
import org.junit.Test
import scroll.ScrollDragBlock
import scroll.ScrollLogic
import state.MutableValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.suspendCoroutine

class LayoutHolderTest {
    @Test fun nodeSetsKeepDepthOrderAndPasses() {
        val set = TaggedHolder(1)
        // a has depth 2, and b and c both have depth 1, so c must not replace b in the set.
        val a = LayoutNode(2); val b = LayoutNode(1); val c = LayoutNode(1)
        listOf(a, b, c).forEach(set::addNode)
        // Both depth-1 nodes are kept and come first, because NodeComparator breaks ties by
        // identity.
        assertEquals(listOf(1, 1, 2), (set.second as NodeTreeSet).map { it.depth })
        // Both removals must return true. The && only evaluates the second removal if the first
        // succeeds.
        assertTrue(set.removeNode(b) && set.removeNode(c))
        // Only a remains, and toString prints the set's contents.
        assertEquals("[$a]", set.toString())

        val passes = TaggedHolder(2)
        assertFalse(passes.hasPendingNodes())
        // Adding the same node with true and then false leaves it only in first, and second stays
        // empty.
        passes.addToPass(a, true)
        passes.addToPass(a, false)
        assertTrue(passes.hasPendingNodes())
        assertEquals("[$a] []", "${passes.first} ${passes.second}")
    }

    @Test(expected = IllegalStateException::class)
    fun unattachedNodeIsRefused() {
        // A LayoutNode built with isAttached false must make addNode throw IllegalStateException.
        TaggedHolder(1).addNode(LayoutNode(isAttached = false))
    }

    @Test fun slotPolicyKeepsSevenPerTypeAndComparesTypes() {
        // Ids below 100 map to type "row", and 100 maps to null.
        val policy = TaggedHolder(ItemContentFactory { if ((it as Int) < 100) "row" else null })
        val slots = SlotIdSet(LinkedHashSet<Any?>((1..9) + 100))
        // Nine "row" slots are cut to seven, so 8 and 9 go. 100, with a null type, stays, and
        // insertion order is kept.
        policy.getSlotsToRetain(slots)
        assertEquals((1..7) + 100, slots.ids.toList())
        // Two "row" slots are compatible, but a "row" slot and a null-typed slot are not.
        assertTrue(policy.areCompatible(1, 2))
        assertFalse(policy.areCompatible(1, 100))
    }

    @Test fun dragRunsBlockAtUserInputPriority() {
        var seen: DragPriority? = null
        val holder = TaggedHolder(object : ScrollLogic() {
            override fun scroll(priority: DragPriority, block: ScrollDragBlock, continuation: DragContinuation): Any? {
                seen = priority
                return super.scroll(priority, block, continuation)
            }
        })
        // The first block below returns Unit directly, so this completion is not resumed for it.
        val done = Continuation<Unit>(EmptyCoroutineContext) {}
        var scope: Any? = null
        // The block runs inline, and its Unit result comes straight back through scroll.
        assertEquals(Unit, holder.drag({ scope = this }, done))
        // The scope the block saw as this must be the holder's first value.
        assertSame(holder.first, scope)
        assertEquals(DragPriority.UserInput, seen)
        // suspendCoroutine with no resume makes the block suspend, so drag returns
        // COROUTINE_SUSPENDED.
        assertSame(COROUTINE_SUSPENDED, holder.drag({ suspendCoroutine<Unit> {} }, done))
    }

    @Test fun intrinsicSizeThrowsUntilPolicyStored() {
        val holder = TaggedHolder(LayoutNode())
        // getIntrinsicSize throws while the MutableValue in second holds no measure policy.
        assertThrows(IllegalStateException::class.java) { holder.getIntrinsicSize() }
        val policy = object : LayoutMeasurePolicy {}
        (holder.second as MutableValue).setValue(policy)
        // Once the policy is written into second, getIntrinsicSize returns that same object.
        assertSame(policy, holder.getIntrinsicSize())
    }

    @Test fun dispatchNotifiesSettledNodesAndWalksChildren() {
        val log = mutableListOf<Any>()
        // Each node has flags 0x100 and logs its coordinator name when positioned.
        fun aware(name: String) = object : ModifierNode(), PositionAwareNode {
            override fun onPositioned(coordinates: Any) { log += coordinates }
        }.apply { flags = 0x100; coordinator = name }
        val root = LayoutNode(); val child = LayoutNode(1); val leaf = LayoutNode(2)
        // The root chain is a, then a delegating node whose delegate chain is b followed by c.
        root.M.f = aware("a").apply {
            next = DelegatingNode().apply { flags = 0x100; firstDelegate = aware("b").apply { next = aware("c") } }
        }
        // child is marked measurePending and its node x must not appear in the log, while leaf
        // below it must still be reached.
        child.N.measurePending = true
        child.M.f = aware("x")
        leaf.M.f = aware("d")
        root.u().add(child); child.u().add(leaf)
        TaggedHolder.dispatchNodeTree(root)
        // The expected order is a, c, b, d: c logs before b, x is skipped and leaf's d comes last.
        assertEquals(listOf("a", "c", "b", "d"), log)
        // U must be false on all three nodes after the dispatch.
        assertFalse(root.U || child.U || leaf.U)
    }
}
