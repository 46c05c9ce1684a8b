/*
 * Runs one of several one-argument actions chosen by kind, casting the three stored slots and the
 * argument to that action's types. Kind 0 adds one lazy-list item per list element with a key
 * lambda and composable content. Kind 1 binds a PlayerView to the current player, scale mode and
 * subtitle padding. Kind 2 sets two flags and locks the player on the view model. Kinds 3 and 4
 * add lifecycle observers to an owner and return disposer objects holding the owner and observer.
 * The fallback records a key in a state holder and rejects keys already present.
 */
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.app.hayahay.data.ChannelViewModel
import i5.DimensionSet
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class PlayerUiLambda(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val handler: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val items = source as ArrayList<*>
                val dimensions = state as DimensionSet
                val onClick = handler as (Any?) -> Any?
                val listScope = value as LazyListScope
                // The item count is fixed at the list size when this runs; the key lambda and the
                // content share the same list instance.
                val count = items.size
                val itemKey = app.flow.continuation.ItemKeyLambda(1, items)
                val itemContent = ListItemContent(items, dimensions, onClick)
                listScope.items(count, null, itemKey, composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
            1 -> {
                val playerState = source as MutableState<*>
                val viewState = state as MutableState<PlayerView?>
                val modeState = handler as MutableState<*>
                val playerView = value as PlayerView
                // The player is reassigned only when the view's current player differs by
                // reference from the state's value.
                if (playerView.player !== playerState.value as ExoPlayer?) {
                    playerView.player = playerState.value as ExoPlayer?
                }
                viewState.value = playerView
                playerView.resizeMode = (modeState.value as app.video.ScaleMode).resizeMode
                val height = playerView.height
                // Keep subtitles clear of the bottom edge, depending on the display mode
                val bottomOffset: Float = when ((modeState.value as app.video.ScaleMode).ordinal) {
                    0 -> height * 0.05f
                    1 -> height * 0.15f
                    2 -> height * 0.05f
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val bottomPadding = bottomOffset.toInt()
                val subtitleView = playerView.subtitleView
                // With no subtitle view no padding is applied; left, top and right padding are
                // always set to 0.
                subtitleView?.setPadding(0, 0, 0, bottomPadding)
                return Unit
            }
            2 -> {
                val viewModel = source as ChannelViewModel
                (state as MutableState<Boolean>).value = true
                (handler as MutableState<Boolean>).value = true
                // Kind 2 returns nothing of its own and falls through to the final Unit.
                viewModel.setPlayerLocked(true)
            }
            3 -> {
                val owner = source as LifecycleOwner
                val event = state as Lifecycle.Event
                val callbackState = handler as MutableState<*>
                // The observer is built from the event and the callback state, and the same
                // observer instance goes to both addObserver and the returned disposer.
                val observer = d.LifecycleEventCallback(event, callbackState, 1)
                owner.lifecycle.addObserver(observer)
                return b0.LifecycleObserverDisposer(owner, observer, 5)
            }
            4 -> {
                val owner = source as LifecycleOwner
                val effectScope = state as androidx.lifecycle.compose.LifecycleResumePauseEffectScope
                val effects = handler as (Any?) -> Any?
                val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val observer = t3.LifecycleResumeObserver(effectScope, resultRef, effects)
                owner.lifecycle.addObserver(observer)
                return p.EffectResultDisposer(1, owner, observer, resultRef)
            }
            else -> {
                val stateHolder = source as v0.SaveableStateHolderImpl
                val registry = handler as SaveableStateRegistry
                val entries = stateHolder.e
                val key = state
                val result: p.EffectResultDisposer?
                if (!entries.contains(key)) {
                    stateHolder.d.remove(key)
                    entries.set(key, registry)
                    result = p.EffectResultDisposer(2, stateHolder, key, registry)
                } else {
                    throw IllegalArgumentException("Key " + key + " was used multiple times ")
                }
                return result
            }
        }
        // Kinds 0 and 2 reach this return.
        return Unit
    }
}
