// Stands in for Coil 2's RealImageLoader (memoryCache lazy, components.keyers) and EventListener.
package loader

class ExternalImageLoader(@JvmField val memoryCache: Lazy<Any?>, keyers: List<Pair<Any, Class<*>>>) {
    class Components(@JvmField val keyers: List<Pair<Any, Class<*>>>)

    @JvmField val components = Components(keyers)
}

open class ExternalFetcher
