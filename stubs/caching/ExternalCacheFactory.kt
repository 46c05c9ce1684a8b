// Stands in for a datatransport clock factory (merged class, kind 25).
package caching

class ExternalCacheFactory(@JvmField val kind: Int)
