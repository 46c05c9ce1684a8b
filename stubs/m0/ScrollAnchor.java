// Stands in for compose-runtime's internal Anchor.
package m0;

public class ScrollAnchor {
    public int location;
}
