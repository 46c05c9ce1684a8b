// Stands in for foundation's internal LazySaveableStateHolder(parent registry, restored values).
package app.lazy

import androidx.compose.runtime.saveable.SaveableStateRegistry

class LazyEntries(@JvmField val registry: SaveableStateRegistry?, @JvmField val restored: List<Any?>)
