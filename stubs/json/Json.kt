// Stands in for nanojson's JsonTokener.createParseException and JsonParserException (package-private constructors).
package json

import java.io.Reader

class ExternalJsonException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ExternalJsonReader(@JvmField val reader: Reader) {
    fun error(e: Exception?, message: String, fatal: Boolean) = ExternalJsonException(message, e)
}
