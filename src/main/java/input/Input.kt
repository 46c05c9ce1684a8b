package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerInput {
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler) = modifier.pointerInput(key, handler)
}
