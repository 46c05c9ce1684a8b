package l1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias f_2 = ImageVector
typealias o_2 = PathNode.MoveTo
typealias n_2 = PathNode.LineTo
typealias v_2 = PathNode.RelativeLineTo

object k_2 {
    @JvmField val c = PathNode.Close
}

object i0_2 {
    /** DefaultFillType, PathFillType.NonZero. */
    @JvmField val a = 0
}

/** ImageVector.Builder as compiled icon getters call it (the trailing ints are the defaults mask). */
@Suppress("UNUSED_PARAMETER")
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun b(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fillType: Int, fill: f1.l0_2?) {
            builder.builder.addPath(nodes as List<PathNode>, fill = fill?.brush)
        }
    }
}

private val Float.dp get() = androidx.compose.ui.unit.Dp(this)

/** PathBuilder under its compiled member names; d is the live node list. */
@Suppress("UNUSED_PARAMETER")
class g_2(unused: Int) {
    private val path = PathBuilder()
    @JvmField val d: List<PathNode> = path.nodes

    fun k(x: Float, y: Float) { path.moveTo(x, y) }
    fun i(x: Float, y: Float) { path.lineTo(x, y) }
    fun j(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun h(dx: Float) { path.horizontalLineToRelative(dx) }
    fun o(dy: Float) { path.verticalLineToRelative(dy) }
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun l(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun d() { path.close() }
}
