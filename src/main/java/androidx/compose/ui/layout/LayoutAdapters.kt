package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, onSizeChanged: Function1<*, *>) = modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
