// Stands in for compose-runtime's internal ReusableRememberObserver, as the type R8 tests for.
package m0;

public interface ReusableRememberObserver {
}
