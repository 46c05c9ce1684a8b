// mutableStateOf for Java callers.
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic fun newState(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
