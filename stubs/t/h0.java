// Stands in for a drag callback of foundation's DragGestureNode (onDragStart / onDrag).
package t;

public final class h0 {
}
