package compose.drawable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class MainThreadHandler {

    /**
     * Lazy holder for the Handler. Callers cast it to Lazy and read the Handler with
     * getValue.
     */
    public static final Object mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, ItemFilter.INSTANCE);

}
