// Stands in for compose-runtime's internal SlotWriter.buildTrace$default.
package v6;

import java.util.ArrayList;
import java.util.List;

public final class Merger {
    public static List merge(m0.PageState writer, Object child, int group, Object parent) {
        return new ArrayList();
    }
}
