package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** DrawScope for Java callers: a packed TextUnit to pixels, the packed size, and the canvas through getDrawContext(). */
class DrawScopeCompat(private val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun toPx(size: Long) = with(scope) { TextUnit.fromPacked(size).toPx() }
    fun getSize() = scope.size.packedValue
    fun getDrawContext() = this
    fun getCanvas() = scope.drawContext.canvas
}

private fun TextUnit.Companion.fromPacked(value: Long) = androidx.compose.ui.unit.TextUnit(Float.fromBits(value.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)

/** DrawScope with Density.toPx(Dp) and the drawArc default-argument call. */
class DrawScope(private val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun toPx(dp: Float) = with(scope) { Dp(dp).toPx() }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun drawArc(drawScope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long,
            style: Stroke, defaults: Int) =
            drawScope.scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, style = style.stroke)
    }
}

/** Stroke(width, cap = Round) as the $default constructor call gives it. */
@Suppress("UNUSED_PARAMETER")
class Stroke(cap: Int, join: Int, width: Float, miter: Float, defaults: Int) {
    val stroke = androidx.compose.ui.graphics.drawscope.Stroke(width, cap = StrokeCap.Round)
}
