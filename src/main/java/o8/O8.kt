package o8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

typealias h_2 = kotlinx.coroutines.CancellableContinuation<Unit>
fun h_2.resumeWith(value: Unit) = resumeWith(Result.success(value))

private val delayBlock: suspend (Long) -> Unit = { delay(it) }

object y_2 {
    @Suppress("UNCHECKED_CAST")
    fun g(millis: Long, cont: Continuation<*>): Any? = (delayBlock as (Long, Continuation<*>) -> Any?)(millis, cont)
    fun o(scope: CoroutineScope) = scope.isActive
    @JvmStatic fun q(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, defaults: Int) =
        coroutines.Builders.launch(scope, context, block, defaults)
}

object Coroutines {
    @JvmStatic fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, defaults: Int) =
        coroutines.Builders.launch(scope, context, block, defaults)
}
