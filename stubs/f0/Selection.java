// Stands in for foundation's internal Selection(start anchor, end anchor, handlesCrossed).
package f0;

public final class Selection {
    public final Object a;
    public final Object b;
    public final boolean c;

    public Selection(Object start, Object end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
