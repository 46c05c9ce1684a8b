// Stands in for unidentified same-package classes used by DispatchLambda kinds 2 and 3.
package app.flow.continuation

import androidx.compose.animation.core.Transition

fun interface SourceNode {
    fun value(): Any?
}

class FloatEntry(@JvmField val transition: Transition<Any?>, @JvmField val value: Float)
