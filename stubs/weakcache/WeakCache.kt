// Stands in for Coil 2's WeakMemoryCache.
package weakcache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakCache {
    private val entries = HashMap<Any, WeakReference<Bitmap>>()

    /**
     * Coil keeps extras and size per entry; this ignores both.
     */
    fun put(key: Any, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        entries[key] = WeakReference(bitmap)
    }

    fun get(key: Any): Bitmap? = entries[key]?.get()
}
