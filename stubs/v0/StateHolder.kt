// Stands in for runtime-saveable's internal SaveableStateHolderImpl as LazySaveableStateHolderProvider uses it:
// parent registry f, Saver h.
package v0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableStateHolderImpl {
    @JvmField var f: SaveableStateRegistry? = null
    @JvmField val d = mutableMapOf<Any?, Map<String, List<Any?>>>()
    @JvmField val e = androidx.collection.MutableScatterMap<Any?, SaveableStateRegistry>()

    companion object {
        // Saves null; Compose saves all states.
        @JvmField val h: Saver<SaveableStateHolderImpl, Any> = Saver(save = { null }, restore = { SaveableStateHolderImpl() })
    }
}
