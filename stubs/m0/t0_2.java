// Stands in for compose-runtime's internal JoinedKey: a key paired with an object key.
package m0;

public final class t0_2 {
    public final Object left;
    public final Object right;

    public t0_2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t0_2 && java.util.Objects.equals(left, ((t0_2) other).left)
                && java.util.Objects.equals(right, ((t0_2) other).right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, right);
    }
}
