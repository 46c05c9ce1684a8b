@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for ui's internal window classes as Popup and Dialog content use them: PopupLayout (PopupLayoutHolder),
// DialogLayout (DialogLayout), the popup's onSizeChanged block (PopupSizeChangedBlock), SimpleStack's measure policy (SimpleStackMeasurePolicy.c).
package x2

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import runtime.call

class PopupLayoutHolder(@JvmField val layout: AbstractComposeView) {
    fun getCanCalculatePosition() = (layout as PopupLayout).canCalculatePosition

    fun a(changed: Int, composer: Composer) = composer.call { layout.Content() }
}

class DialogLayout(@JvmField val layout: AbstractComposeView) {
    fun a(changed: Int, composer: Composer) = composer.call { layout.Content() }
}

class PopupSizeChangedBlock(private val popup: PopupLayoutHolder, kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val layout = popup.layout as PopupLayout
        layout.popupContentSize = size
        layout.updatePosition()
    }
}

object WindowSemanticsBlocks {
    @JvmField val e: SemanticsPropertyReceiver.() -> Unit = { dialog() }
    @JvmField val h: SemanticsPropertyReceiver.() -> Unit = { popup() }
}

object SimpleStackMeasurePolicy {
    @JvmField val c = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // With no children this takes the minimum constraints, while Compose's SimpleStack lays
        // out at zero by zero.
        val width = placeables.maxOfOrNull(Placeable::width) ?: constraints.minWidth
        val height = placeables.maxOfOrNull(Placeable::height) ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
