// Stands in for ui-graphics DrawStyle / Fill / Stroke with plain Int cap and join codes.
package drawing

open class DrawMode

class FillMode private constructor() : DrawMode() {
    companion object {
        @JvmField val INSTANCE = FillMode()
    }
}

data class StrokeMode(val width: Float, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0) : DrawMode()
