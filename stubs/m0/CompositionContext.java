// Stands in for compose-runtime's internal MovableContentStateReference.
package m0;

public class CompositionContext {
}
