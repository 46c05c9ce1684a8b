/*
 * Exposes LifecycleEventEffect and Canvas to callers that hold an explicit Composer, each run
 * through Composer.call, and keeps one settable ImageVector slot.
 */
package i6

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import runtime.call

object Composables {
    @JvmField var gridView: androidx.compose.ui.graphics.vector.ImageVector? = null

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun lifecycleEventEffect(event: androidx.lifecycle.Lifecycle.Event?, owner: androidx.lifecycle.LifecycleOwner?, onEvent: Function0<*>?,
        composer: Composer, changed: Int) = composer.call {
        // event is forced non-null, so a null event throws. A null owner falls back to
        // LocalLifecycleOwner.current, and onEvent must be a () -> Unit.
        androidx.lifecycle.compose.LifecycleEventEffect(event!!, owner ?: androidx.lifecycle.compose.LocalLifecycleOwner.current,
            onEvent as () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        composer.call { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
}
