package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.call

object j_2 {
    fun d(key: Int, block: Any, composer: Composer) = composer.call { rememberComposableLambda(key, true, block) }
}
typealias d_2 = androidx.compose.runtime.internal.ComposableLambda

fun d_2(key: Int, tracked: Boolean, block: Any) = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
