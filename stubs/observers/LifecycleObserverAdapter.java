// Stands in for an R8-merged LifecycleEventObserver from androidx.savedstate (kind 2: SavedStateRegistryImpl's ON_START/ON_STOP observer).
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.savedstate.SavedStateRestarter;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    private final SavedStateRestarter target;

    /**
     * Ignores kind and always acts as the kind-2 saved-state observer.
     */
    public LifecycleObserverAdapter(SavedStateRestarter target, int kind) {
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            target.allowRestore = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            target.allowRestore = false;
        }
    }
}
