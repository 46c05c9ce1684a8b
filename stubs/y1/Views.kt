@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for ui's internal AndroidComposeView (u_2: the view and its snapshot observer) and
// SemanticsNodeCopy (f2_2: the copied node's child ids).
package y1

import android.view.View
import androidx.collection.MutableIntSet
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class u_2(@JvmField val view: View) {
    private val observer = SnapshotStateObserver { it() }.also { it.start() }

    fun getSnapshotObserver() = this

    fun <T : Any> a(target: T, onChanged: (T) -> Unit, block: () -> Unit) = observer.observeReads(target, onChanged, block)
}

class f2_2(@JvmField val b: MutableIntSet)
