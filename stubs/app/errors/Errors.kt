// Stands in for the library's "throw IllegalStateException" outline.
package app.errors

object Errors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
