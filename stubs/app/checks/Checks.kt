// Stands in for ui's internal throwIllegalStateException.
package app.checks

object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
