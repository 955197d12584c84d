/*
 * Types for dragging: a suspending block with a ScrollDragScope receiver, its Unit continuation,
 * and DragState taking both.
 */
package gestures

import scroll.ScrollDragScope
import kotlin.coroutines.Continuation

typealias DragBlock = suspend ScrollDragScope.() -> Unit
typealias DragContinuation = Continuation<Unit>

interface DragState {
    fun drag(block: DragBlock, continuation: DragContinuation): Any?
}
