// Stands in for foundation's internal LazySaveableStateHolder(parent registry, restored values).
package app.lazy

import app.saveable.SaveableRegistry

class LazyEntries(@JvmField val registry: SaveableRegistry?, @JvmField val restored: List<Any?>)
