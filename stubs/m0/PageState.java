// Stands in for compose-runtime's internal SlotWriter (advanceBy, anchorIndex, currentGroup).
package m0;

public class PageState {
    public int currentPage;

    public void advanceBy(int amount) {
        currentPage += amount;
    }

    public int indexOf(ScrollAnchor anchor) {
        // Location as is; Compose counts negative ones from the end.
        return anchor.location;
    }
}
