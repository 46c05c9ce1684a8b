// Stands in for Coil 2's DiskLruCache.Editor (entry store, key holder, complete(success)).
package runtime

class ExternalMutableHolder(@JvmField val store: Any, @JvmField val keyHolder: Any) {
    @JvmField var committed = false
    fun markUsed(success: Boolean) {
        committed = success
    }
}
