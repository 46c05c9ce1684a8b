// Stands in for androidx.collection's MutableScatterMap with its internal slot lookup (findInsertIndex).
package n;

public final class h0 {
    public Object[] b;
    public Object[] c;
    private int size;

    public h0(int capacity) {
        b = new Object[Math.max(capacity, 1)];
        c = new Object[b.length];
    }

    /** The key's slot, or ~slot of a free one (grown as needed). */
    public int f(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(b[i], key)) return i;
        }
        if (size == b.length) {
            b = java.util.Arrays.copyOf(b, size * 2);
            c = java.util.Arrays.copyOf(c, size * 2);
        }
        return ~size++;
    }
}
