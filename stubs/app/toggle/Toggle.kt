// Stands in for the unidentified toggle state and node (DispatchLambda kinds 12, 13).
package app.toggle

import androidx.compose.runtime.MutableState

class ToggleState(@JvmField val checked: MutableState<Any?>)

class ToggleNode
