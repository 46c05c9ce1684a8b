/*
 * Static modifier helpers for Java callers: a background from a packed color Long, and a
 * clickable.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /**
     * The Long holds a Compose Color's raw packed bits, which are turned back into a Color as they
     * are.
     */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun d(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: Function0<*>, defaults: Int) =
        modifier.clickable(source, indication, onClick = onClick as () -> Unit)
}
