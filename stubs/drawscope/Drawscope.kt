// Stands in for ui-graphics CanvasDrawScope and its DrawContext as the Java painter reads them.
package drawscope

import graphics.GraphicsCanvas

class CanvasDrawScope(canvas: GraphicsCanvas, private val size: Long) {
    @JvmField val drawContext = DrawContext(canvas)
    fun getSize(): Long = size
}

class DrawContext(private val canvas: GraphicsCanvas) {
    fun getCanvas(): GraphicsCanvas = canvas
}
