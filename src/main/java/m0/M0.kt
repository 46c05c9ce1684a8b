@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import runtime.call

typealias c1_2 = MutableState<Any?>
typealias h1_2 = MutableIntState

object l_2 {
    @JvmField val a: Any? = Composer.Empty
}

fun Composer.b0(key: Int) = startReplaceGroup(key)
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
val Composer.T: Long get() = compositeKeyHashCode
@Suppress("UNCHECKED_CAST")
fun Composer.k(factory: Any) = createNode(factory as () -> Any?)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun <V> Composer.j(local: CompositionLocal<V>): V = consume(local)
fun Composer.h(value: Any?) = changedInstance(value)
fun Composer.f(value: Any?) = changed(value)
fun Composer.d(value: Int) = changed(value)
fun Composer.e(value: Long) = changed(value)
fun Composer.g(value: Boolean) = changed(value)
fun MutableIntState.h() = intValue
fun MutableIntState.i(value: Int) { intValue = value }

object y_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.call { androidx.compose.runtime.DisposableEffect(key, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) }
    @Suppress("UNCHECKED_CAST")
    fun z(block: Any, value: Any?, composer: Composer) = Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    fun q(composer: Composer) = composer.compositeKeyHashCode.hashCode()
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any, key: Any?, composer: Composer) =
        composer.call { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    fun u(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun C(flags: Int) = updateChangedFlags(flags)
}
fun androidx.compose.runtime.MutableFloatState.i(value: Float) { floatValue = value }
fun androidx.compose.runtime.MutableLongState.i(value: Long) { longValue = value }

object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
}
fun Composer.T(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
fun Composer.n(changed: Boolean) = deactivateToEndGroup(changed)
fun Composer.v() = endReusableGroup()
