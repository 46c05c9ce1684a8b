// Stands in for foundation's internal SelectableInfo (rawStartHandleOffset b, rawEndHandleOffset c, anchorForOffset b(int)); not RecyclerView.
package androidx.recyclerview.widget;

public final class SelectableInfo {
    public final int b;
    public final int c;

    public SelectableInfo(int rawStart, int rawEnd) {
        this.b = rawStart;
        this.c = rawEnd;
    }

    /**
     * Gives the bare offset, not an AnchorInfo.
     */
    public Object b(int offset) {
        return offset;
    }
}
