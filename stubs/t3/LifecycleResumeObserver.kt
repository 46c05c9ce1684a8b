// Stands in for LifecycleResumeEffect's observer: ON_RESUME runs the effects, ON_PAUSE their result.
package t3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlin.jvm.internal.Ref.ObjectRef

@Suppress("UNCHECKED_CAST")
class LifecycleResumeObserver(private val scope: LifecycleResumePauseEffectScope, private val result: ObjectRef<Any?>, private val effects: Function1<*, *>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> result.element = (effects as (LifecycleResumePauseEffectScope) -> Any?)(scope)
            Lifecycle.Event.ON_PAUSE -> (result.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
            else -> {}
        }
    }
}
