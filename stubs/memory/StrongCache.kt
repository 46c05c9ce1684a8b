// Stands in for Coil 2's StrongMemoryCache, RealStrongMemoryCache's LruCache subclass and InternalValue, and MemoryCache.Key/Value.
package memory

import android.graphics.Bitmap

class CacheKey(@JvmField val key: String, @JvmField val extras: Map<*, *> = emptyMap<Any, Any>())

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)

class CacheEntry(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>, @JvmField val size: Int)

interface BitmapCache {
    fun trimMemory(level: Int)
    fun getCachedBitmap(key: CacheKey): CachedBitmap?
    fun putBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)
}

/** LruCache: g = lock, c = size, b = maxSize; g(k) get, k(k, v) put, l(k) remove, o(n) trimToSize. */
class BoundedCache(@JvmField var b: Int, private val owner: Any?) {
    @JvmField val g = Any()
    @JvmField var c = 0
    private val map = LinkedHashMap<Any, CacheEntry>(0, 0.75f, true)

    fun g(key: Any): Any? = synchronized(g) { map[key] }

    fun k(key: Any, value: CacheEntry) {
        synchronized(g) {
            map.put(key, value)?.let { c -= it.size }
            c += value.size
        }
        o(b)
    }

    fun l(key: Any): Any? = synchronized(g) { map.remove(key)?.also { c -= it.size } }

    /**
     * Evictions vanish here; Android's LruCache calls entryRemoved for each.
     */
    fun o(maxSize: Int) = synchronized(g) {
        val it = map.entries.iterator()
        while (c > maxSize && it.hasNext()) {
            c -= it.next().value.size
            it.remove()
        }
    }
}
