/*
 * Calls internal lazy-layout and dialog pieces through the file-wide visibility suppression, each
 * inside composer.call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t7

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import runtime.call

object InternalLayouts {
    /** LazyLayoutItemContentFactory's SkippableItem: the item inside its saveable state provider. */
    fun skippableItem(provider: LazyLayoutItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) =
        composer.call { holder.SaveableStateProvider(key) { provider.Item(index, key) } }

    /** The dialog's private DialogLayout: children measured in the dialog's constraints, placed at the top left. */
    fun dialogLayout(modifier: Modifier, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        composer.call {
            // Each child gets the dialog's constraints unchanged; the layout is as wide as the
            // widest and as tall as the tallest child, e.g. 100×40 and 80×60 give 100×60, or the
            // minimum constraints when there are no children.
            Layout({ content(composer, 0) }, modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth,
                    placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
                    // All children overlap at the origin; placeRelative mirrors x under
                    // right-to-left layout, so there they sit at the top right.
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }
}
