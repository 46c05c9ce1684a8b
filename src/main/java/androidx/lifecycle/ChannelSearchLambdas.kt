/*
 * Runs one of three search-bar actions chosen by kind: clearing focus, setting the view model's
 * search query, or, for any other kind, drawing a magnifier glyph.
 */
package androidx.lifecycle

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.app.hayahay.data.ChannelViewModel

/** The search bar's merged lambdas: 3 IME Search clears focus, 4 sends the typed query, 5 draws the search glyph. */
class ChannelSearchLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            3 -> (target as FocusManager).clearFocus()
            4 -> (target as ChannelViewModel).setSearchQuery(arg as String)
            else -> with(arg as DrawScope) {
                // Sizes follow the shorter side: a 48-pixel square gets stroke 4.8, radius 14.4
                // and a centre at 20.16 on both axes.
                val stroke = Stroke(size.minDimension * 0.1f, cap = StrokeCap.Round)
                val radius = size.minDimension * 0.3f
                val center = Offset(size.width * 0.42f, size.height * 0.42f)
                drawCircle(Color.White, radius, center, style = stroke)
                // The handle starts on the ring's lower-right edge, 0.7 radius along each axis,
                // and runs to 85% of the size.
                drawLine(Color.White, center + Offset(radius * 0.7f, radius * 0.7f),
                    Offset(size.width * 0.85f, size.height * 0.85f), stroke.width, StrokeCap.Round)
            }
        }
        return Unit
    }
}
