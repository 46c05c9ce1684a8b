// Stands in for androidx.collection's internal EMPTY_OBJECTS array.
package n;

public final class EmptyObjects {
    public static final Object[] a = new Object[0];
}
