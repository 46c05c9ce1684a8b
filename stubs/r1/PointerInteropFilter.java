// Stands in for ui's PointerInteropFilter: disallowIntercept (c).
package r1;

public final class PointerInteropFilter {
    public boolean c;
}
