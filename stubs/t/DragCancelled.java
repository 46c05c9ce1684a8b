// Stands in for foundation's DragEvent.DragCancelled.
package t;

public final class DragCancelled {
    public static final DragCancelled a = new DragCancelled();
}
