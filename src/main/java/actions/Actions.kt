package actions

import androidx.compose.runtime.MutableState

/** Merged state actions; kind 13 opens the search bar. */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Every kind other than 13 leaves the state alone but still returns Unit.
        if (kind == 13) state.value = true
        return Unit
    }
}
