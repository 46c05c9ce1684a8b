// Hand-on holders for Java callers.
package sizing

import androidx.compose.ui.geometry.Size

object SizeMath {
    @JvmStatic fun sizeOf(width: Int, height: Int): Long = Size(width.toFloat(), height.toFloat()).packedValue
}

typealias TargetSize = coil.size.Size
typealias ScaleMode = coil.size.Scale

object UndefinedDimension {
    @JvmField val INSTANCE = coil.size.Dimension.Undefined
}

typealias DimensionSet = i5.DimensionSet
