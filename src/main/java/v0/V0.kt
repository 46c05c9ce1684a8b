package v0

import androidx.compose.runtime.saveable.Saver
import runtime.call

typealias i<T, S> = androidx.compose.runtime.saveable.Saver<T, S>

object Saveables {
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<SaveableStateHolderImpl, Any>, init: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Any =
        composer.call { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver) { init() as SaveableStateHolderImpl } }
}

fun <K, V> androidx.collection.MutableScatterMap<K, V>.b(key: K) = contains(key)
