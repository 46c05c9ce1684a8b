// Stands in for ui's PointerInputEventData, PointerInputChange and PointerInputData.
package pointer

class ExternalEntryRecord(
    @JvmField val id: Long, @JvmField val time: Long, @JvmField val screenPosition: Long, @JvmField val position: Long,
    @JvmField val pressed: Boolean, @JvmField val pressure: Float, @JvmField val type: Int,
    @JvmField val history: List<Any?> = emptyList(), @JvmField val scrollDelta: Long = 0L, @JvmField val originalPosition: Long = position,
)

class ExternalEntryResult(
    @JvmField val id: Long, @JvmField val time: Long, @JvmField val position: Long, @JvmField val pressed: Boolean,
    @JvmField val pressure: Float, @JvmField val previousTime: Long, @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean, @JvmField val type: Int, @JvmField val history: List<Any?>,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long,
)

class ExternalEntryState(@JvmField val time: Long, @JvmField val screenPosition: Long, @JvmField val pressed: Boolean)
