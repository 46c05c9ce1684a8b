// Stands in for foundation's internal DragEvent.DragDelta: a drag delta (packed Offset).
package t;

public final class p_2 {
    public final long a;

    public p_2(long delta) {
        this.a = delta;
    }
}
