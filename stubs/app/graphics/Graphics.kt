// Stands in for ui-graphics' internal throwIllegalArgumentException and a boxed packed value.
package app.graphics

object Checks {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

class PackedValue(@JvmField val value: Long)
