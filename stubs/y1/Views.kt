@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for ui's internal AndroidComposeView (AndroidComposeViewHolder: the view and its snapshot observer) and
// SemanticsNodeCopy (SemanticsNodeCopy: the copied node's child ids).
package y1

import android.view.View
import androidx.collection.MutableIntSet
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class AndroidComposeViewHolder(@JvmField val view: View) {
    private val observer = SnapshotStateObserver { it() }.also { it.start() }

    fun getSnapshotObserver() = this

    fun <T : Any> a(target: T, onChanged: (T) -> Unit, block: () -> Unit) = observer.observeReads(target, onChanged, block)
}

class SemanticsNodeCopy(@JvmField val b: MutableIntSet)
