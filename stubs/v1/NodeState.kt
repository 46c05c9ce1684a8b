// Stands in for ui's internal LayoutNodeSubcompositionsState.NodeState: its activeState (f).
package v1

import androidx.compose.runtime.State

class NodeState(@JvmField val f: State<Boolean>)
