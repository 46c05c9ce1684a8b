package foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/** The callbacks of detectVerticalDragGestures: start, drag, end, cancel. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DragGestureBlock(start: Function1<*, *>, drag: Function2<*, *, *>, end: Function0<*>, cancel: Function0<*>,
    continuation: Continuation<*>?) {
    val onDragStart = start as (Offset) -> Unit
    val onVerticalDrag = drag as (PointerInputChange, Float) -> Unit
    val onDragEnd = end as () -> Unit
    val onDragCancel = cancel as () -> Unit
}
