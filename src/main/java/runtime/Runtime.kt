/*
 * Core bridge that the other files import. Composer.call runs a composable block under an explicit
 * Composer. RuntimeKt builds collectAsState, LaunchedEffect and SideEffect on top of it, turning
 * (Any?, Any?) -> Any? blocks into suspend effect bodies through suspending().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)
@file:JvmName("Runtime")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow


/** Runs a composable block in this composer, with changed flags 1. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 1)

object RuntimeKt {
    @Suppress("UNCHECKED_CAST")
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        composer.call { flow.collectAsState() } as MutableState<Any?>

    // The effect cancels its running block and restarts whenever key changes.
    fun launchedEffect(block: (Any?, Any?) -> Any?, key: Any?, composer: Composer) =
        composer.call { LaunchedEffect(key, block.suspending()) }

    // A change to either key restarts it.
    fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) =
        composer.call { LaunchedEffect(key1, key2, block.suspending()) }

    // effect runs after every successful composition of the caller.
    fun sideEffect(effect: () -> Unit, composer: Composer) = composer.call { SideEffect(effect) }
}

/** A compiled suspend lambda (scope, continuation) seen as the suspend block it is. */
@Suppress("UNCHECKED_CAST")
fun ((Any?, Any?) -> Any?).suspending() = this as suspend CoroutineScope.() -> Unit
