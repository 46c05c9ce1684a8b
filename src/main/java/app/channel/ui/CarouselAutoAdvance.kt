/*
 * Shows a hidden carousel after three seconds, then after five more seconds moves the page index
 * forward by one and wraps at the end.
 */
package app.channel.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.hayahay.data.CarouselUiState
import kotlinx.coroutines.delay

suspend fun CarouselAutoAdvance(
    success: CarouselUiState.Success,
    visible: MutableState<Any?>,
    page: MutableIntState,
) {
    if (!(visible.value as Boolean)) {
        delay(3000L)
        visible.value = true
    }
    delay(5000L)
    // With 4 items, page 3 wraps back to 0.
    page.intValue = (page.intValue + 1) % success.items.size
}
