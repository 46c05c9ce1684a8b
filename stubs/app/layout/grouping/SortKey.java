// Stands in for SemanticsSort's RtlBoundsComparator, LtrBoundsComparator (nodes) and TopBottomBoundsComparator (lines).
package app.layout.grouping;

import base.ValuePair;
import geometry.Bounds;

import java.util.Comparator;

public enum SortKey implements Comparator<Object> {
    RTL_BOUNDS, LTR_BOUNDS, TOP_BOTTOM;

    @Override
    public int compare(Object a, Object b) {
        if (this == TOP_BOTTOM) {
            Bounds x = (Bounds) ((ValuePair) a).first;
            Bounds y = (Bounds) ((ValuePair) b).first;
            int byTop = Float.compare(x.top, y.top);
            return byTop != 0 ? byTop : Float.compare(x.bottom, y.bottom);
        }
        Bounds x = ((LayoutNode) a).bounds();
        Bounds y = ((LayoutNode) b).bounds();
        boolean rtl = this == RTL_BOUNDS;
        int result = rtl ? Float.compare(y.right, x.right) : Float.compare(x.left, y.left);
        if (result == 0) result = Float.compare(x.top, y.top);
        if (result == 0) result = Float.compare(x.bottom, y.bottom);
        if (result == 0) result = rtl ? Float.compare(y.left, x.left) : Float.compare(x.right, y.right);
        return result;
    }
}
