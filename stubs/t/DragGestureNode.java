// Stands in for foundation's DragGestureNode: its orientation lock (t_3) and drag-event channel (x).
package t;

public final class DragGestureNode {
    public Object t_3;
    public Events x;

    public static final class Events {
        public final java.util.List<Object> sent = new java.util.ArrayList<>();

        public void m(Object event) {
            sent.add(event);
        }
    }
}
