// Stands in for Coil 2's MemoryCache.Key / Value, RealMemoryCache and RealWeakMemoryCache internals.
package memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class ExternalKey(@JvmField val key: String, @JvmField val extras: Map<String, Any>) {
    override fun equals(other: Any?) = other is ExternalKey && other.key == key && other.extras == extras
    override fun hashCode() = key.hashCode() * 31 + extras.hashCode()
}

class ExternalResult(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

/**
 * Carries no identity hash or size, which Coil's weak-cache entries also keep.
 */
class ExternalEntry(@JvmField val bitmap: WeakReference<Bitmap>, @JvmField val extras: Map<String, Any>)

class ExternalMemoryCache(@JvmField val strongCache: CacheSource) {
    class Weak {
        @JvmField val entries = LinkedHashMap<ExternalKey, ArrayList<ExternalEntry>>()
        @JvmField var operationCount = 0

        fun cleanUp() {
            operationCount = 0
            entries.values.forEach { list -> list.removeAll { it.bitmap.get() == null } }
            entries.values.removeAll { it.isEmpty() }
        }
    }

    @JvmField val weakCache = Weak()
}
