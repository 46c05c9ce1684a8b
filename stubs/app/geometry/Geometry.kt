// Stands in for a boxed Size/Offset and its unidentified source (DispatchLambda kind 4).
package app.geometry

class PackedSize(@JvmField val packed: Long)

fun interface SizeSource {
    fun packedValue(): Long
}
