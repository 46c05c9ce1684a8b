// Stands in for kotlin.Pair as the semantics sort reads it (public first/second fields).
package base;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
