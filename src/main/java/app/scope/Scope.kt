package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object Scopes {
    fun of(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
