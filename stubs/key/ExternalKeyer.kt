// Stands in for Coil 2's Keyer.
package key

fun interface ExternalKeyer {
    fun key(data: Any, options: Any?): String?
}
