package w

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/**
 * On the JVM a suspend lambda with a receiver is also a function of receiver, argument and
 * continuation. The casts below call it that way.
 */
private val scrollTo: suspend LazyListState.(Int) -> Unit = { scrollToItem(it) }
private val animateTo: suspend LazyListState.(Int) -> Unit = { animateScrollToItem(it) }

/** LazyListState scrolls with default arguments, for callers that pass the continuation themselves. */
@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.scrollToItem(state: LazyListState?, index: Int, cont: Continuation<*>): Any? =
    (scrollTo as (LazyListState?, Int, Continuation<*>) -> Any?)(state, index, cont)

/**
 * May return the coroutine suspension marker instead of a result. The caller then resumes through
 * cont.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.animateScrollToItem(state: LazyListState?, index: Int, cont: Continuation<*>): Any? =
    (animateTo as (LazyListState?, Int, Continuation<*>) -> Any?)(state, index, cont)

/** Stands in for LazyListState's private scroll-delta animation state (read only by the library-merged variants). */
val LazyListState.scrollAnimationState get() = androidx.compose.animation.core.AnimationState(0f)
