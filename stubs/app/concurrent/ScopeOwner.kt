// Stands in for an unidentified holder of a coroutine context (DispatchLambda kind 20).
package app.concurrent

import kotlin.coroutines.CoroutineContext

class ScopeOwner(private val context: CoroutineContext) {
    fun currentContext(): CoroutineContext = context
}
