// Stands in for Coil 2's DiskLruCache store / Entry and RealDiskCache.RealSnapshot.
package snapshot

class ExternalKeyHolder(@JvmField val key: String)

class ExternalStore {
    @JvmField val entries = HashMap<String, Any>()
    fun lookup(key: String): Any? = entries[key]
}

class Snapshot(@JvmField val entry: Any)
