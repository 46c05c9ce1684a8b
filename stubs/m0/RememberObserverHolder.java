// Stands in for compose-runtime's internal RememberObserverHolder: the wrapped observer.
package m0;

public final class RememberObserverHolder {
    public Object a;
}
