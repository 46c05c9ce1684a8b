// Stands in for datatransport's WallTimeClock (merged class, kind 25).
package support

class TypedFactory(@JvmField val kind: Int) {
    fun getTime() = System.currentTimeMillis()
}
