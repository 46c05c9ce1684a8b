// Stands in for androidx.collection MutableLongList and LongSparseArray-like pointer maps (internal fields used).
package collection

class ExternalLongSet(capacity: Int) {
    @JvmField var content = LongArray(capacity)
    @JvmField var size = 0
}

class LongKeyMap(capacity: Int) {
    constructor(unused: Any?) : this(16)

    private val map = HashMap<Long, Any?>(capacity)
    fun get(key: Long): Any? = map[key]
    fun put(key: Long, value: Any?) { map[key] = value }
    fun remove(key: Long) { map.remove(key) }
}
