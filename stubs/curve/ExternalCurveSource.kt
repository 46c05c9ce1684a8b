// Stands in for compose animation-core's VectorizedFloatAnimationSpec: a plain linear move over a fixed duration.
package curve

import animation.ExternalOffset

class ExternalCurveSource(@JvmField val animations: Any) {
    /**
     * Fixed 300 ms here; the real spec takes its duration from its animations.
     */
    fun duration(start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): Long = 300_000_000L

    fun lerp(playTime: Long, start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset {
        val f = (playTime.toFloat() / duration(start, end, velocity)).coerceIn(0f, 1f)
        return ExternalOffset(FloatArray(start.values.size) { start.values[it] + (end.values[it] - start.values[it]) * f })
    }

    fun lerpFraction(playTime: Long, start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset) =
        ExternalOffset(FloatArray(start.values.size) { (end.values[it] - start.values[it]) * 1e9f / duration(start, end, velocity) })

    fun mix(start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset) = ExternalOffset(FloatArray(start.values.size))
}
