// Stands in for unidentified same-package classes used by DispatchLambda kinds 2 and 3.
package app.flow.continuation

import app.transition.Transition

fun interface SourceNode {
    fun value(): Any?
}

class FloatEntry(@JvmField val transition: Transition, @JvmField val value: Float)
