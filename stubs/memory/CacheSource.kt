// Stands in for Coil 2's StrongMemoryCache (get / set) as EmptyStrongMemoryCache implements it.
package memory

import android.graphics.Bitmap

interface CacheSource {
    fun lookupCache(key: ExternalKey): ExternalResult?
    fun putInCache(key: ExternalKey, image: Bitmap, extras: Map<String, Any>)
}
