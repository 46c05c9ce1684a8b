// Stands in for compose-runtime-saveable's internal SaveableHolder (rememberSaveable's holder):
// d saver, e registry, f key, g value, h inputs, i registry entry; b() registers the value.
package v0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class SaveableHolder<T>(
    var d: Saver<T, Any>,
    var e: SaveableStateRegistry?,
    var f: String,
    var g: T,
    var h: Array<Any?>,
) {
    var i: SaveableStateRegistry.Entry? = null

    fun b() {
        val registry = e ?: return
        // Registers without Compose's canBeSaved check.
        i = registry.registerProvider(f) { with(d) { SaverScope { registry.canBeSaved(it) }.save(g) } }
    }
}
