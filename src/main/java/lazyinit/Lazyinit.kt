// Hand-on holders for Java callers.
package lazyinit

object LazyFactory {
    @JvmStatic fun create(initializer: () -> Any?): Any = lazy(LazyThreadSafetyMode.NONE, initializer)
}
