// Stands in for kotlin.collections.CollectionsKt.sortWith.
package lists;

import java.util.Comparator;
import java.util.List;

public final class Lists {
    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
