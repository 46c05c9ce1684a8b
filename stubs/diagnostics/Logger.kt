// Stands in for ui's internal throwIllegalStateException outline (it throws; it does not log).
package diagnostics

object Logger {
    fun warn(message: String): Nothing = throw IllegalStateException(message)
}
