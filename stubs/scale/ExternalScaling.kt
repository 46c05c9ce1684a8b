// Stands in for Coil 2's DecodeUtils.computeSizeMultiplier.
package scale

import coil.size.Scale

object ExternalScaling {
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val w = dstWidth.toDouble() / srcWidth
        val h = dstHeight.toDouble() / srcHeight
        return if (scale == Scale.FILL) maxOf(w, h) else minOf(w, h)
    }
}
