// Stands in for foundation's internal lazy-layout classes: LazyLayoutItemContentFactory (u_2),
// its CachedItemContent (t_2), LazyLayoutMeasureScopeImpl (x_2) and LazySaveableStateHolder (k0_2).
package x

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope

class u_2(@JvmField val a: SaveableStateHolder, @JvmField val b: () -> Any?)

class t_2(@JvmField val a: Any, @JvmField var c: Int) {
    @JvmField var b: Any? = null
}

class x_2(@JvmField val factory: u_2, scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope

class k0_2(@JvmField val e: MutableState<Any?>)
