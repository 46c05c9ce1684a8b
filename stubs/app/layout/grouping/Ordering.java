// Stands in for SemanticsSort's UnmergedConfigComparator: orders nodes by SemanticsProperties.TraversalIndex (default 0).
package app.layout.grouping;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function2;

public final class Ordering implements Function2<Object, Object, Object> {
    public static final Ordering DEFAULT = new Ordering();

    @Override
    public Object invoke(Object a, Object b) {
        return Float.compare(index((LayoutNode) a), index((LayoutNode) b));
    }

    private static float index(LayoutNode node) {
        return node.config.configuration.getOrElse(SemanticsProperties.INSTANCE.getTraversalIndex(), () -> 0f);
    }
}
