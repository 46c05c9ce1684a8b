// Hand-on holders for Java callers.
package math

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
