/*
 * Bridges suspend delay and continuation resumption for callers that pass a Continuation by hand.
 */
package o8

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

fun kotlinx.coroutines.CancellableContinuation<Unit>.resumeWith(value: Unit) = resumeWith(Result.success(value))

private val delayBlock: suspend (Long) -> Unit = { delay(it) }

object CoroutineCalls {
    @Suppress("UNCHECKED_CAST")
    fun delay(millis: Long, cont: Continuation<*>): Any? = (delayBlock as (Long, Continuation<*>) -> Any?)(millis, cont)
}
