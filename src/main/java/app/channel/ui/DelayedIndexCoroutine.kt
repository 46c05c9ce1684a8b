/*
 * Runs one of two list-scroll coroutines chosen by kind: kind 0 waits 50 ms and then calls
 * animateScrollToItem on a LazyListState, while kind 1 calls scrollToItem at once on a list state
 * reached through state. invoke builds a fresh copy through create and starts it, and
 * invokeSuspend resumes according to label, so each launch keeps its own step counter.
 */
package app.channel.ui

import w.animateScrollToItem
import w.scrollToItem

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * state is a LazyListState for kind 0 and an x.h0 for kind 1; targetIndex is the item passed to
 * the scroll call.
 */
class DelayedIndexCoroutine(
    val state: Any?,
    val targetIndex: Int,
    completion: Continuation<Any?>?,
    val kind: Int,
) : y7.UnitSuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 means not started, 1 means past the first suspension, and 2 means past the
     * scroll (kind 0 only).
     */
    var label: Int = 0

    /**
     * Copies state, target and kind into a new instance, so every launch starts from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val parent = completion as Continuation<Any?>
        return when (kind) {
            0 -> DelayedIndexCoroutine(state as LazyListState?, targetIndex, parent, 0)
            else -> DelayedIndexCoroutine(state as x.h0?, targetIndex, parent, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as CoroutineScope?
        val continuation = o1 as Continuation<*>
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as DelayedIndexCoroutine).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as DelayedIndexCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Waits briefly, then jumps the list to the target index
                val currentLabel = this.label
                val suspended: Any? = COROUTINE_SUSPENDED
                // Label 1 resumes after the delay and falls through to the scroll; label 2 resumes
                // after the scroll and just finishes; any other non-zero label is an invalid
                // resume.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            p1.c_2.a0(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p1.c_2.a0(result)
                } else {
                    p1.c_2.a0(result)
                    this.label = 1
                    // label is set before the call, so a suspended delay resumes into the label-1
                    // path.
                    if (o8.CoroutineCalls.delay(50L, this) === suspended) {
                        return suspended
                    }
                }
                val listState = state as LazyListState?
                this.label = 2
                if (LazyListState.animateScrollToItem(listState, targetIndex, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val currentLabel = this.label
                var outcome: Any? = Unit
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        p1.c_2.a0(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    p1.c_2.a0(result)
                    // Kind 1 has a single suspension point, so label 1 means the scroll has
                    // finished.
                    val holder = (state as x.h0).s
                    this.label = 1
                    val scrolled = LazyListState.scrollToItem(holder.a, targetIndex, this)
                    val suspended = COROUTINE_SUSPENDED
                    // The suspension marker is returned only when scrollToItem actually suspended;
                    // otherwise the result stays Unit.
                    if ((if (scrolled !== suspended) outcome else scrolled) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
