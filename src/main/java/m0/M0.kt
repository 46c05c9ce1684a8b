/*
 * Gives explicit-Composer access to composition internals: the current CompositionLocalMap,
 * DisposableEffect, LaunchedEffect, node updates through Updater and the composite key hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import kotlinx.coroutines.CoroutineScope
import runtime.call

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

object y_2 {
    /**
     * effect must be a DisposableEffectScope lambda that returns its onDispose result. A key
     * change disposes the old result and runs the effect again.
     */
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.call { androidx.compose.runtime.DisposableEffect(key, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) }
    /**
     * Updater.set stores value and runs block on the current node when inserting, or when value
     * differs from the remembered one.
     */
    @Suppress("UNCHECKED_CAST")
    fun z(block: Any, value: Any?, composer: Composer) = Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    fun q(composer: Composer) = composer.compositeKeyHashCode.hashCode()
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any, key: Any?, composer: Composer) =
        composer.call { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}
