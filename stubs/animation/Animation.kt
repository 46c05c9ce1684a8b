// Stands in for compose animation-core's VectorizedFiniteAnimationSpec, Animations, AnimationVector and ArcSpline.Arc.
package animation

open class ExternalCurve

class ExternalOffset(@JvmField val values: FloatArray)

class ExternalPolynome(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : ExternalCurve()

class ExternalSegment(@JvmField val mode: Int, @JvmField val time1: Float, @JvmField val time2: Float,
                      @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float)

interface CurveSource {
    operator fun get(i: Int): ExternalCurve
    fun onPositionChanged(i: Int)
}

interface LerpSource {
    fun isFinished(): Boolean
    fun duration(start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): Long
    fun lerp(playTime: Long, start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset
    fun lerpFraction(playTime: Long, start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset
    fun mix(start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset
}
