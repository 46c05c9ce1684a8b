// Stands in for compose-runtime's internal RememberEventDispatcher: collects released nodes and forgotten observers.
package u0;

public final class RememberEventDispatcher {
    public final Released f = new Released();
    public final java.util.ArrayList forgotten = new java.util.ArrayList();

    public void d(Object holder) {
        forgotten.add(holder);
    }

    public static final class Released extends java.util.ArrayList {
        public void c(Object node) {
            add(node);
        }
    }
}
