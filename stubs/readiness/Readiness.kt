// Stands in for ui-text's ImmutableBool and the EmojiCompat InitCallback of DefaultImpl.
package readiness

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class FixedState(override val value: Boolean) : State<Boolean>

class ReadyCallback(private val state: MutableState<Boolean>, private val owner: Any?) {
    fun onLoaded(loadState: Int) {
        state.value = loadState == 1
    }
}
