// Stands in for an R8-merged library suspend lambda (kind 26): collects the flow into the shared flow.
package app.flow.continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("UNUSED_PARAMETER")
class CollectJob(
    private val target: MutableSharedFlow<Any?>,
    private val source: Flow<Any?>,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { target.emit(it) }
    }
}
