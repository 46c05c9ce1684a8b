// Stands in for the merged Comparator adapter of SemanticsSort (kind 0: a Function2 returning an Int).
package app.layout.grouping;

import java.util.Comparator;

public final class AxisComparator implements Comparator<Object> {
    private final Ordering ordering;

    public AxisComparator(Ordering ordering, int kind) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object a, Object b) {
        return (Integer) ordering.invoke(a, b);
    }
}
