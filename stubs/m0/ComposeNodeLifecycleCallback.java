// Stands in for compose-runtime's internal ComposeNodeLifecycleCallback, as the type R8 tests for.
package m0;

public interface ComposeNodeLifecycleCallback {
}
