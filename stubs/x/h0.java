// Stands in for foundation's LazyLayoutSemanticsModifierNode: s holds the state whose a is the LazyListState.
package x;

public final class h0 {
    public final Holder s;

    public h0(Holder s) {
        this.s = s;
    }

    public static final class Holder {
        public final androidx.compose.foundation.lazy.LazyListState a;

        public Holder(androidx.compose.foundation.lazy.LazyListState a) {
            this.a = a;
        }
    }
}
