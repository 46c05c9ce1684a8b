// Stands in for ui-graphics Canvas / AndroidCanvas (internalCanvas) / EmptyCanvas and the ColorFilter wrapper, as Java code reads them.
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

open class GraphicsCanvas(@JvmField val canvas: Canvas) {
    fun save() = canvas.save()
    fun restore() = canvas.restore()
}

class AndroidGraphicsCanvas(canvas: Canvas) : GraphicsCanvas(canvas) {
    @JvmField val nativeCanvas: android.graphics.Canvas = canvas.nativeCanvas
}

object CanvasDefaults {
    @JvmField val emptyCanvas = android.graphics.Canvas()
}

class ColorFilterWrapper(@JvmField val nativeFilter: android.graphics.ColorFilter)
