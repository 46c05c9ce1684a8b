/*
 * Wraps rememberComposableLambda with tracking on, for callers holding an explicit Composer.
 */
package lambdas

import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.Composer
import runtime.call

object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer) =
        composer.call { rememberComposableLambda(key, true, block) }
}
