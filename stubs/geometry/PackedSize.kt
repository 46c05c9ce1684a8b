// Stands in for a boxed androidx.compose.ui.geometry.Size (Size.box-impl), which Java cannot call.
package geometry

import androidx.compose.ui.geometry.Size

class PackedSize(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedSize && other.packed == packed
    override fun hashCode() = packed.hashCode()

    companion object {
        @JvmStatic fun width(packed: Long) = Size(packed).width
        @JvmStatic fun height(packed: Long) = Size(packed).height
    }
}
