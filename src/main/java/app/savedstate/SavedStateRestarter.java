/*
 * Attaches a saved-state restarter to its owner's lifecycle. attach must be called exactly once,
 * while the owner is still INITIALIZED; it runs the onAttach callback and then registers a
 * lifecycle observer built around this object.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import checks.Preconditions;

import java.util.LinkedHashMap;

import observers.LifecycleObserverAdapter;
import kotlin.jvm.functions.Function0;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.internal.SynchronizedObject;

public final class SavedStateRestarter {

    public final SavedStateRegistryOwner owner;
    public final Function0 onAttach;
    public final SynchronizedObject recreators = new SynchronizedObject();
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle savedState;
    public boolean restored;
    public boolean attached;
    public boolean allowRestore = true;

    public SavedStateRestarter(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public final void attach() {
        Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
        // A later lifecycle state or a second call goes to Preconditions.fail with a message
        // instead of attaching.
        if (currentState == Lifecycle.State.INITIALIZED) {
            if (!attached) {
                // onAttach runs before the observer is added and before attached is set, so an
                // exception thrown from it leaves the restarter unattached.
                onAttach.invoke();
                LifecycleObserverAdapter observerAdapter = new LifecycleObserverAdapter(this, 2);
                owner.getLifecycle().addObserver(observerAdapter);
                this.attached = true;
                return;
            } else {
                Preconditions.fail("SavedStateRegistry was already attached.");
                return;
            }
        } else {
            Preconditions.fail("Restarter must be created only during owner's initialization stage");
            return;
        }
    }
}
