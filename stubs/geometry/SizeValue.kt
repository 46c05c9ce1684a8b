// Stands in for a boxed androidx.compose.ui.geometry.Size and its equals-impl0.
package geometry

class SizeValue(@JvmField val packed: Long) {
    companion object {
        fun same(a: Long, b: Long) = a == b
    }
}
