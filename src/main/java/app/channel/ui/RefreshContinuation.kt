package app.channel.ui

import w.l
import w.f
import w.m
import w.w_3

import w.r_2

/**
 * Runs one of several fixed actions on the pager receiver, picked by variant; variants 5 and above
 * all run the same call.
 */
class RefreshContinuation(
    private val variant: Int,
    private val receiver: r_2,
    private val state: Int = 0,
) : suspend (o8.w_2) -> Unit {
    /** As compiled callers build it for launch: (list, completion, variant). */
    constructor(receiver: r_2, completion: Any?, variant: Int) : this(variant, receiver)

    override suspend fun invoke(scope: o8.w_2) = invoke()

    suspend operator fun invoke() {
        when (variant) {
            0 -> receiver.l(0)
            1 -> receiver.l(0)
            2 -> receiver.f(0)
            3 -> receiver.f(0)
            // Only variant 4 uses state; the other branches pass a literal 0.
            4 -> receiver.m(state)
            5 -> {
                val pagerState = receiver
                q.d_2.e(pagerState.w_3, 0f, q.d_2.m(1, 0.5f), true)
            }
            else -> {
                val pagerState = receiver
                q.d_2.e(pagerState.w_3, 0f, q.d_2.m(1, 0.5f), true)
            }
        }
    }
}
