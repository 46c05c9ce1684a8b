@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.app.hayahay.data.ChannelViewModel
import i5.DimensionSet
import androidx.compose.runtime.MutableState as c1_2
import androidx.lifecycle.a
import v0.b
import v0.m
import w.a

class PlayerUiLambda(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val handler: Any?
) : f8.l_2<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val items = source as ArrayList<*>
                val dimensions = state as DimensionSet
                val onClick = handler as f8.l_2<*, *>
                val listScope = value as w.g_2
                val count = items.size
                val itemKey = app.flow.continuation.ItemKeyLambda(1, items)
                val itemContent = ListItemContent(items, dimensions, onClick)
                listScope.a(count, itemKey, u0.d_2(-1091073711, true, itemContent))
            }
            1 -> {
                val playerState = source as c1_2<*>
                val viewState = state as c1_2<PlayerView?>
                val modeState = handler as c1_2<*>
                val playerView = value as PlayerView
                if (playerView.player !== playerState.value as ExoPlayer?) {
                    playerView.player = playerState.value as ExoPlayer?
                }
                viewState.value = playerView
                playerView.resizeMode = (modeState.value as g5.DisplayMode).resizeMode
                val height = playerView.height
                // Keep subtitles clear of the bottom edge, depending on the display mode
                val bottomOffset: Float = when ((modeState.value as g5.DisplayMode).ordinal) {
                    0 -> height * 0.05f
                    1 -> height * 0.15f
                    2 -> height * 0.05f
                    else -> {
                        androidx.media3.exoplayer.source.chunk.a_2.c()
                        return null
                    }
                }
                val bottomPadding = bottomOffset.toInt()
                val subtitleView = playerView.subtitleView
                subtitleView?.setPadding(0, 0, 0, bottomPadding)
                return s7.m_2.a
            }
            2 -> {
                val viewModel = source as ChannelViewModel
                (state as c1_2<Boolean>).value = true
                (handler as c1_2<Boolean>).value = true
                viewModel.setPlayerLocked(true)
            }
            3 -> {
                val owner = source as androidx.lifecycle.v_2
                val event = state as androidx.lifecycle.o_2
                val callbackState = handler as c1_2<*>
                val observer = d.c_2(event, callbackState, 1)
                owner.lifecycle.a(observer)
                return b0.r2_2(owner, observer, 5)
            }
            4 -> {
                val owner = source as androidx.lifecycle.v_2
                val effectScope = state as t3.e_2
                val effects = handler as f8.l_2<*, *>
                val resultRef = kotlin.jvm.internal.w_2<Any?>()
                val observer = t3.c_2(effectScope, resultRef, effects)
                owner.lifecycle.a(observer)
                return p.e_2(1, owner, observer, resultRef)
            }
            else -> {
                val stateHolder = source as v0.c_2
                val registry = handler as v0.h_2
                val entries = stateHolder.e
                val key = state
                val result: p.e_2?
                if (!entries.b(key)) {
                    stateHolder.d.remove(key)
                    entries.m(key, registry)
                    result = p.e_2(2, stateHolder, key, registry)
                } else {
                    androidx.media3.exoplayer.source.chunk.a_2.h("Key ", key, " was used multiple times ")
                    result = null
                }
                return result
            }
        }
        return s7.m_2.a
    }
}
