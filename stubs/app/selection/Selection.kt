// Stands in for material3's ripple colour producers and the locals they read (LocalRippleConfiguration, LocalContentColor).
package app.selection

class SizeHolder(@JvmField val value: Long)

class TextRangeValue(@JvmField val value: Long)

fun interface ColorSource {
    fun currentValue(): Long
}

open class TextRangeHolder(@JvmField val target: ColorSource) {
    @JvmField val locals = HashMap<Any, Any?>()
}

object SelectionKeys {
    @JvmField val TextRangeKey = Any()
}

object StyleKeys {
    @JvmField val TextStyleKey = Any()
}
