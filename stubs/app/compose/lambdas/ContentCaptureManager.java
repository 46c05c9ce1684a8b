// Stands in for ui's internal AndroidContentCaptureManager as its appear events use it: updateBuffersOnAppeared
// (n) and the bounds-update channel (k).
package app.compose.lambdas;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class ContentCaptureManager {
    private final AndroidContentCaptureManager manager;
    public final SendChannel<Unit> k;

    public ContentCaptureManager(AndroidContentCaptureManager manager, SendChannel<Unit> k) {
        this.manager = manager;
        this.k = k;
    }

    public void n(int index, SemanticsNode node) {
        try {
            java.lang.reflect.Method m = AndroidContentCaptureManager.class
                    .getDeclaredMethod("updateBuffersOnAppeared", int.class, SemanticsNode.class);
            m.setAccessible(true);
            // Exceptions thrown by updateBuffersOnAppeared leave wrapped in IllegalStateException
            // here, not as themselves as from a direct call.
            m.invoke(manager, index, node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
