@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.collection.IntSet
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.channels.SendChannel
import runtime.call

typealias AnyFunction2 = Function2<Any?, Any?, Any>

val SemanticsNode.g get() = id
fun IntSet.b(element: Int) = contains(element)
fun <E> SendChannel<E>.m(element: E) = trySend(element)
val Offset.a get() = packedValue
val IntSize.a get() = packedValue
val Constraints.a get() = value
val PointerInputChange.c get() = position
fun Alignment.Vertical.a(size: Int, space: Int) = align(size, space)
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection) =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue
fun Modifier.k(other: Modifier) = then(other)
fun LazyLayoutItemProvider.c() = itemCount
fun LazyLayoutItemProvider.d(index: Int) = getKey(index)
val LazyLayoutItemProvider.d get() = this
fun LazyLayoutItemProvider.b(key: Any) = getIndex(key)
fun InfiniteTransition.a(changed: Int, composer: Composer) = composer.call { run() }
fun AbstractComposeView.a(changed: Int, composer: Composer) = composer.call { Content() }
val ExitTransition.a get() = this
val ExitTransition.d get() = data.hold
val Offset.d get() = this
