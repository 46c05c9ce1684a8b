/*
 * Calls Compose's rememberSaveable with the inputs spread as keys and the given saver, casting
 * init's result to SaveableStateHolderImpl.
 */
package v0

import androidx.compose.runtime.saveable.Saver
import runtime.call

object Saveables {
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<SaveableStateHolderImpl, Any>, init: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Any =
        composer.call { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver) { init() as SaveableStateHolderImpl } }
}
