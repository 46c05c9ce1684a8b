// Stands in for the DisposableEffectResults of LifecycleResumeEffect (kind 1: remove the observer, run the pause
// result) and SaveableStateProvider (kind 2: save the key's registry if it is still the registered one).
package p

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import kotlin.jvm.internal.Ref.ObjectRef

class EffectResultDisposer(private val kind: Int, private val owner: Any?, private val observer: Any?, private val result: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 2) {
            val holder = owner as v0.SaveableStateHolderImpl
            if (holder.e.remove(observer) === result) holder.d[observer] = (result as SaveableStateRegistry).performSave()
            return
        }
        (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        ((result as ObjectRef<*>).element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
    }
}
