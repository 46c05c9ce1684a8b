// Stands in for an R8 outline of Kotlin's check(): throws IllegalStateException with the message.
package checks;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
