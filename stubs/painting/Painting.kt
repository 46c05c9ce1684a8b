// Stands in for the Java-facing side of androidx.compose.ui.graphics.painter.Painter (its size and draw members are mangled).
package painting

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import direction.Direction
import drawscope.CanvasDrawScope
import graphics.AndroidGraphicsCanvas
import graphics.ColorFilterWrapper
import layout.NodeDrawScope

abstract class BasePainter : Painter() {
    abstract fun getIntrinsicSize(): Long
    abstract fun onDraw(scope: NodeDrawScope)
    open fun applyColorFilter(colorFilter: ColorFilterWrapper?): Boolean = false
    open fun applyLayoutDirection(layoutDirection: Direction) {}

    override val intrinsicSize: Size get() = Size(getIntrinsicSize())

    override fun DrawScope.onDraw() =
        onDraw(NodeDrawScope(CanvasDrawScope(AndroidGraphicsCanvas(drawContext.canvas), size.packedValue)))

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean =
        applyColorFilter(colorFilter?.let { ColorFilterWrapper(it.asAndroidColorFilter()) })

    /**
     * Always reports the direction as handled, whereas Compose's Painter default returns false.
     */
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        applyLayoutDirection(Direction(layoutDirection))
        return true
    }
}
