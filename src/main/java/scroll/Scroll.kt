/*
 * scroll runs the drag block at once through startCoroutineUninterceptedOrReturn, on the calling
 * thread. It returns the block's result, or COROUTINE_SUSPENDED if the block suspends.
 */
package scroll

import app.bridge.TaggedHolder
import foundation.DragPriority
import gestures.DragBlock
import gestures.DragContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScrollDragScope(logic: ScrollLogic)

// The holder's drag block; its ScrollDragScope is the block's receiver.
class ScrollDragBlock(val holder: TaggedHolder, val block: DragBlock, completion: DragContinuation?)

open class ScrollLogic {
    open fun scroll(priority: DragPriority, block: ScrollDragBlock, continuation: DragContinuation): Any? =
        block.block.startCoroutineUninterceptedOrReturn(block.holder.first as ScrollDragScope, continuation)
}
