// Stands in for an unidentified Coil holder of a lazily built cache (DispatchLambda kind 19).
package app.image.loader

class ImageLoaderCore(@JvmField val cacheLazy: Lazy<Any?>)
