// Stands in for lifecycle-runtime-compose's LifecycleEventEffect observer: runs the held callback on the event.
package d

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class LifecycleEventCallback(private val event: Lifecycle.Event, private val onEvent: State<*>, kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) (onEvent.value as () -> Unit)()
    }
}
