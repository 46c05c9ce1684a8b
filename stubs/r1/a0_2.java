// Stands in for ui's PointerInteropFilter: disallowIntercept (c).
package r1;

public final class a0_2 {
    public boolean c;
}
