// Stands in for kotlin.collections.CollectionsKt.mutableListOf.
package support;

import java.util.List;

public final class Common {
    public static List mutableListOf(Object[] items) {
        return kotlin.collections.CollectionsKt.mutableListOf(items);
    }
}
