/*
 * Bridges untyped function objects to Compose's horizontal drag and tap detectors: each casts its
 * callbacks to the typed lambda the detector expects and suspends in the pointer input scope.
 * Callbacks not passed keep the detector's defaults, such as drag end and cancel.
 */
package t

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object DragGestures {
    @Suppress("UNCHECKED_CAST")
    suspend fun detectHorizontalDragGestures(scope: PointerInputScope, onDragStart: Function1<*, *>, onDrag: Function2<*, *, *>) =
        scope.detectHorizontalDragGestures(onDragStart = onDragStart as (Offset) -> Unit,
            onHorizontalDrag = onDrag as (PointerInputChange, Float) -> Unit)
}

object TapGestures {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun detectTapGestures(scope: PointerInputScope, onTap: Function1<*, *>) = scope.detectTapGestures(onTap = onTap as (Offset) -> Unit)
}
