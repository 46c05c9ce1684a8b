/*
 * Passes a DragGestureBlock's start, end, cancel and drag callbacks, in that order, to Compose's
 * vertical drag detector, suspending in the given pointer input scope.
 */
package scopes

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import foundation.DragGestureBlock

object ScopeRunner {
    /** Runs the vertical-drag detector the block describes. */
    @JvmStatic suspend fun runIn(scope: PointerInputScope, block: DragGestureBlock) =
        scope.detectVerticalDragGestures(block.onDragStart, block.onDragEnd, block.onDragCancel, block.onVerticalDrag)
}
