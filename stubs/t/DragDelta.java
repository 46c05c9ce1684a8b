// Stands in for foundation's internal DragEvent.DragDelta: a drag delta (packed Offset).
package t;

public final class DragDelta {
    public final long a;

    public DragDelta(long delta) {
        this.a = delta;
    }
}
