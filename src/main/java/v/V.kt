/*
 * Thin entry points to Compose layout internals, reachable through the file-wide visibility
 * suppression: row and column measure policies built from an arrangement and alignment, the box
 * policy, a Spacer, and a weight modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.call

object j0_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        composer.call { rowMeasurePolicy(arrangement, alignment) }
}

object t_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.call { columnMeasurePolicy(arrangement, alignment) }
}

object p_2 {
    fun e(alignment: Alignment, propagate: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagate)
}

object c_2 {
    fun a(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }
}

object l0_2 {
    @JvmField val a: RowScope = RowScopeInstance
    /**
     * Weight 1 in a row: with other weighted siblings, the leftover width is split by weight, e.g.
     * weights 1 and 2 give a third and two thirds.
     */
    fun a(modifier: Modifier) = with(RowScopeInstance) { modifier.weight(1f) }
}

