// Stands in for androidx.compose.ui.semantics.SemanticsNode as SemanticsSort reads it: a view of one real node.
package app.layout.grouping;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.LayoutDirection;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final SemanticsNode node;
    public final SemanticsConfig config;
    public final int key;
    public final Owner owner;

    public LayoutNode(SemanticsNode node) {
        this.node = node;
        this.config = new SemanticsConfig(node.getUnmergedConfig$ui_release());
        this.key = node.getId();
        this.owner = new Owner(node.getLayoutInfo().getLayoutDirection());
    }

    public Bounds bounds() {
        Rect rect = node.getBoundsInWindow();
        return new Bounds(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public static List childrenOf(int mask, LayoutNode parent) {
        List<SemanticsNode> children = parent.node.getChildren();
        ArrayList<LayoutNode> wrapped = new ArrayList<>(children.size());
        for (SemanticsNode child : children) {
            wrapped.add(new LayoutNode(child));
        }
        return wrapped;
    }

    public static final class Owner {
        public final LayoutDirection direction;

        Owner(LayoutDirection direction) {
            this.direction = direction;
        }
    }
}
