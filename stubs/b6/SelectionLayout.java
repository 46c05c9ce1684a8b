// Stands in for foundation's internal SelectionLayout (current info `d`, crossStatus ordinal + 1 from c()).
package b6;

public final class SelectionLayout {
    public final Object d;
    private final int crossStatus;

    public SelectionLayout(Object info, int crossStatus) {
        this.d = info;
        this.crossStatus = crossStatus;
    }

    public int c() {
        return crossStatus;
    }
}
