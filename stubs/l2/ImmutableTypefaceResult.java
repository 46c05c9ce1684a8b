// Stands in for ui-text's internal TypefaceResult.Immutable (value).
package l2;

public class ImmutableTypefaceResult implements g0 {
    public final Object d;

    public ImmutableTypefaceResult(Object d) {
        this.d = d;
    }
}
