// Stands in for Coil 2's internal Dimension.toPx(scale).
package app.image.util

import coil.size.Dimension
import coil.size.Scale

object Dimensions {
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
