// Stands in for datatransport's UptimeClock (merged class, kind 25).
package sync

class TypedMonitor(@JvmField val kind: Int) {
    fun getTime() = android.os.SystemClock.elapsedRealtime()
}
