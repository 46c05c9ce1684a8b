// Stands in for foundation's internal lazy-layout classes: LazyLayoutItemContentFactory (LazyLayoutItemContentFactory),
// its CachedItemContent (CachedItemContent), LazyLayoutMeasureScopeImpl (LazyLayoutMeasureScopeImpl) and LazySaveableStateHolder (LazySaveableStateHolder).
package x

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope

class LazyLayoutItemContentFactory(@JvmField val a: SaveableStateHolder, @JvmField val b: () -> Any?)

class CachedItemContent(@JvmField val a: Any, @JvmField var c: Int) {
    @JvmField var b: Any? = null
}

class LazyLayoutMeasureScopeImpl(@JvmField val factory: LazyLayoutItemContentFactory, scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope

class LazySaveableStateHolder(@JvmField val e: MutableState<Any?>)
