package app.channel.ui

import w.scrollAnimationState

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope


/**
 * Runs one of several fixed actions on the list receiver, picked by variant; variants 5 and above
 * all run the same call.
 */
class RefreshContinuation(
    private val variant: Int,
    private val receiver: LazyListState,
    private val state: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java launch sites build it: (list, completion, variant); completion is not used. */
    constructor(receiver: LazyListState, completion: Any?, variant: Int) : this(variant, receiver)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (variant) {
            0 -> receiver.scrollToItem(0)
            1 -> receiver.scrollToItem(0)
            2 -> receiver.animateScrollToItem(0)
            3 -> receiver.animateScrollToItem(0)
            // Only variant 4 uses state; the other branches pass a literal 0.
            4 -> receiver.scrollToItem(state)
            5 -> {
                val listState = receiver
                q.d_2.e(listState.scrollAnimationState, 0f, q.d_2.m(1, 0.5f), true)
            }
            else -> {
                val listState = receiver
                q.d_2.e(listState.scrollAnimationState, 0f, q.d_2.m(1, 0.5f), true)
            }
        }
    }
}
