// Stands in for the DisposableEffectResult of LifecycleEventEffect: removes the observer.
package b0

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("UNUSED_PARAMETER")
class LifecycleObserverDisposer(private val owner: LifecycleOwner, private val observer: LifecycleObserver, kind: Int) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
