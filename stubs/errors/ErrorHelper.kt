// Stands in for androidx.collection's internal throwIndexOutOfBoundsException.
package errors

object ErrorHelper {
    fun throwIndexError(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
