// Stands in for ui-text's internal TypefaceResult.Immutable (value).
package l2;

public class f0_2 implements g0 {
    public final Object d;

    public f0_2(Object d) {
        this.d = d;
    }
}
