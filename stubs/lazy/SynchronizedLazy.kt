// Stands in for kotlin.SynchronizedLazyImpl (private in the stdlib): lazy {} with synchronized initialization.
package lazy

class SynchronizedLazy(initializer: () -> Any?) : Lazy<Any?> by kotlin.lazy(initializer)
