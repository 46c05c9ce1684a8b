package app.channel.ui

import m0.h
import m0.i

import com.app.hayahay.data.CarouselUiState
import kotlinx.coroutines.delay
import m0.c1_2
import m0.h1_2

suspend fun CarouselAutoAdvance(
    success: CarouselUiState.Success,
    visible: c1_2,
    pager: h1_2,
) {
    if (!(visible.value as Boolean)) {
        delay(3000L)
        visible.value = true
    }
    delay(5000L)
    // Advances one page and wraps past the last item, e.g. with 4 items page 3 goes to 0. An empty
    // item list makes the modulo divide by zero.
    pager.i((pager.h() + 1) % success.items.size)
}
