// Stands in for an R8-merged class (not RecyclerView): foundation InputMethodManagerImpl (view `e`) and ui-graphics DrawContext (canvas `s`, size `w`/`N`).
package androidx.recyclerview.widget

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class d_2(@JvmField val e: Any?) {
    @JvmField var kind = 0
    @JvmField var parts: Array<Any?> = emptyArray()

    constructor(kind: Int, vararg parts: Any?) : this(parts.firstOrNull()) {
        this.kind = kind
        this.parts = arrayOf(*parts)
    }

    /** ui-text's TypefaceDirtyTrackerLinkedList(result, next): g is the resolved typeface. */
    @JvmField var g: Any? = null

    constructor(result: Any?, next: d_2?) : this(next) {
        g = (result as? androidx.compose.runtime.State<*>)?.value ?: result
    }

    fun s(): Canvas = (e as DrawContext).canvas
    fun w(): Long = (e as DrawContext).size.packedValue
    fun N(size: Long) {
        (e as DrawContext).size = Size(size)
    }
}
