// Stands in for compose-runtime's internal RecomposeScopeImpl; c() is release().
package m0;

public final class RecomposeScopeImpl {
    /**
     * Empty here; Compose's release clears the owner and tracking.
     */
    public void c() {
    }
}
