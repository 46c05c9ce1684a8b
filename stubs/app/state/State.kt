// Stands in for an unidentified state holder reset by DispatchLambda kind 1.
package app.state

import androidx.compose.runtime.MutableState

class StateHolder(@JvmField val state: MutableState<Any?>)

object StateValue {
    @JvmField val DEFAULT: Any? = null
}

open class Holder
