// Stands in for ui's internal LayoutNodeSubcompositionsState.NodeState: its activeState (f).
package v1

import androidx.compose.runtime.State

class b0_2(@JvmField val f: State<Boolean>)
