/*
 * Waits, then hides a visible element. The delay depends on delayType: 1500 ms for type 1, 2000 ms
 * for types 0, 2 and 3, and 800 ms for any other value. If the element is already hidden, the
 * function returns at once without waiting.
 */
package app.channel.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun HideAfterDelay(
    delayType: Int,
    visibleState: MutableState<Any?>,
) {
    when (delayType) {
        0 -> {
            if (!(visibleState.value as Boolean)) return
            delay(2000L)
            visibleState.value = false
        }

        1 -> {
            if (!(visibleState.value as Boolean)) return
            delay(1500L)
            visibleState.value = false
        }

        2 -> {
            if (!(visibleState.value as Boolean)) return
            delay(2000L)
            visibleState.value = false
        }

        3 -> {
            if (!(visibleState.value as Boolean)) return
            delay(2000L)
            visibleState.value = false
        }

        else -> {
            // Negative and unlisted delayType values take this branch, so they get the shortest
            // delay.
            if (!(visibleState.value as Boolean)) return
            delay(800L)
            visibleState.value = false
        }
    }
}
