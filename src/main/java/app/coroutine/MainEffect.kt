/*
 * Runs one of two suspend bodies for the main screen, chosen by mode, and mode also decides how
 * receiver and the four captured fields are cast. Mode 0 reads the auto-rotate, inline-channel and
 * ad-block states and a Configuration, then writes the fullscreen state from the orientation. Mode
 * 1 launches two jobs in the scope it is started in, and both are given the same
 * MutableSharedFlow. invoke always builds a fresh instance through create and runs that copy, so a
 * stored instance only serves as a template.
 */
package app.coroutine

import android.content.res.Configuration
import androidx.work.ChannelToFlowLambda
import app.flow.continuation.CollectJob
import kotlin.coroutines.Continuation
import coroutines.Builders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import results.Results
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableSharedFlow
import suspending.SuspendLambda

/**
 * Suspend blocks of the main screen. [mode] 0 switches to fullscreen when the screen is turned
 * to landscape while auto-rotate is on, a channel is playing and ads are not blocked;
 * [mode] 1 launches two jobs in the receiving scope.
 */
class MainEffect : SuspendLambda, (Any?, Any?) -> Any? {
  @JvmField val mode: Int
  /**
   * Mode 0 keeps the Configuration here. Mode 1 starts with null, and create replaces it with the
   * incoming value, which invokeSuspend later casts to CoroutineScope.
   */
  @JvmField var receiver: Any?
  @JvmField val primary: Any?
  @JvmField val secondary: Any?
  @JvmField val tertiary: Any?
  @JvmField val quaternary: Any?

  constructor(configuration: Configuration, autoRotate: MutableState<Any?>, inlineChannel: MutableState<Any?>, adBlocked: MutableState<Any?>,
      isFullscreen: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
    mode = 0
    receiver = configuration
    primary = autoRotate
    secondary = inlineChannel
    tertiary = adBlocked
    quaternary = isFullscreen
  }

  constructor(target: MutableSharedFlow<Any?>, channel: Channel<Any?>, callback: () -> Unit, source: Flow<Any?>,
      completion: Continuation<Any?>?) : super(2, completion) {
    mode = 1
    receiver = null
    primary = target
    secondary = channel
    tertiary = callback
    quaternary = source
  }

  /**
   * Mode 0 ignores value because its receiver is already the Configuration. Mode 1 copies value
   * into the new instance's receiver.
   */
  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    when (mode) {
      0 -> return MainEffect(receiver as Configuration, primary as MutableState<Any?>, secondary as MutableState<Any?>,
          tertiary as MutableState<Any?>, quaternary as MutableState<Any?>, completion)
      else -> {
        val effect = MainEffect(primary as MutableSharedFlow<Any?>, secondary as Channel<Any?>, tertiary as () -> Unit,
            quaternary as Flow<Any?>, completion)
        effect.receiver = value
        return effect
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope
    val continuation = p2 as Continuation<Any?>
    // Mode 0 throws away the body's result and returns Unit. Mode 1 returns what invokeSuspend
    // returns, which is the second launched job.
    return when (mode) {
      0 -> {
        val effect = create(scope, continuation) as MainEffect
        effect.invokeSuspend(Unit)
        Unit
      }
      else -> (create(scope, continuation) as MainEffect).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (mode) {
      0 -> {
        Results.throwOnFailure(result)
        val autoRotate = primary as MutableState<Any?>
        // Fullscreen is written only when auto-rotate is on, a channel is set and ads are not
        // blocked; otherwise it keeps its current value. When all three hold, landscape sets true
        // and any other orientation, portrait included, sets false.
        if ((autoRotate.value as Boolean) && (secondary as MutableState<Any?>).value != null
            && !((tertiary as MutableState<Any?>).value as Boolean)) {
          val orientation = (receiver as Configuration).orientation
          val isFullscreen = quaternary as MutableState<Any?>
          if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullscreen.value = true
          } else {
            isFullscreen.value = false
          }
        }
        return Unit
      }
      else -> {
        Results.throwOnFailure(result)
        val scope = receiver as CoroutineScope
        val target = primary as MutableSharedFlow<Any?>
        // The two jobs start side by side in one scope and neither waits for the other. The first
        // gets the target, channel and callback; the second gets the target and source.
        Builders.launch(scope, null, ChannelToFlowLambda(target, secondary as Channel<Any?>, tertiary as () -> Unit, null), 3)
        return Builders.launch(scope, null, CollectJob(target, quaternary as Flow<Any?>, null, 26), 3)
      }
    }
  }
}
