package compose.drawable;

import lazyinit.LazyFactory;

public abstract class MainThreadHandler {

    /**
     * Lazy holder for the Handler. Callers cast it to LazyValue and read the Handler with
     * getValue.
     */
    public static final Object mainHandler = LazyFactory.create(ItemFilter.INSTANCE);

}
