// Stands in for foundation's drag gesture configuration (shouldAwaitTouchSlop).
package t;

public final class DragConfig {
}
