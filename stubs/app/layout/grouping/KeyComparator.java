// Stands in for SemanticsSort's thenBy wrappers: bounds, then LayoutNode.ZComparator on the layout nodes, then the node id.
package app.layout.grouping;

import java.util.Comparator;

public final class KeyComparator implements Comparator<Object> {
    private final Comparator<Object> first;
    private final boolean byLayoutNode;

    public KeyComparator(SortKey key) {
        this.first = key;
        this.byLayoutNode = true;
    }

    public KeyComparator(Comparator comparator) {
        this.first = comparator;
        this.byLayoutNode = false;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) return result;
        LayoutNode x = (LayoutNode) a;
        LayoutNode y = (LayoutNode) b;
        if (byLayoutNode) {
            return androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui_release()
                    .compare(x.node.getLayoutNode$ui_release(), y.node.getLayoutNode$ui_release());
        }
        return Integer.compare(x.key, y.key);
    }
}
