// Stands in for the inner awaitEachGesture block of foundation's DragGestureNode: one gesture that ends at once.
package t;

import kotlin.jvm.functions.Function2;

public final class DragGestureBlock implements Function2<Object, Object, Object> {
    public DragGestureBlock(h0 press, Object orientation, DragConfig config, a1.DragOffsetHolder offset, h0 drag, Object textField, Object unused) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
