// Stands in for an unidentified pair and its default (one-field group kind 4).
package tween

class ExternalPair(@JvmField val first: Any?, @JvmField val second: Any?)

object ExternalDefaults {
    @JvmField val standard = Any()
}
