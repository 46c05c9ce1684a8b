// Stands in for foundation's drag offset holder of DragGestureNode.
package a1;

public final class DragOffsetHolder {
}
