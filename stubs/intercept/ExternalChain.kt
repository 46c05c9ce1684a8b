// Stands in for Coil 2's internal RealInterceptorChain.isPlaceholderCached.
package intercept

class ExternalChain(@JvmField val isPlaceholderCached: Boolean)
