/*
 * Builds an ImageVector from float sizes and path nodes: construct e_2, add paths through the
 * companion's a, then call b to build.
 */
package l1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder with its sizes as plain floats (the trailing ints are the defaults mask). */
@Suppress("UNUSED_PARAMETER")
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, defaults: Int) {
    /**
     * Only name and the four sizes reach the builder; tint, blendMode and autoMirror are dropped.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun b(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fillType: Int, fill: f1.SolidColor?) {
            // fillType is ignored, and a null fill adds the path with no brush.
            builder.builder.addPath(nodes as List<PathNode>, fill = fill?.brush)
        }
    }
}

private val Float.dp get() = androidx.compose.ui.unit.Dp(this)
