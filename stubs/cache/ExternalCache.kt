// Stands in for Coil 2's WeakMemoryCache.set.
package cache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class ExternalCache {
    @JvmField val entries = HashMap<Any, WeakReference<Bitmap>>()

    fun put(key: Any, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        // Extras and size are ignored here, unlike Coil, which stores them with each entry.
        entries[key] = WeakReference(bitmap)
    }
}
