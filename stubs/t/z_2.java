// Stands in for the inner awaitEachGesture block of foundation's DragGestureNode: one gesture that ends at once.
package t;

import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2<Object, Object, Object> {
    public z_2(h0 press, Object orientation, i0_2 config, a1.f_2 offset, h0 drag, Object textField, Object unused) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
