// Stands in for nanojson's JsonWriterException (package-private constructor).
package serialize

class JsonWriteException(message: String) : RuntimeException(message)
