// Stands in for compose-runtime's internal ComposerKt.removeData (clears a slot's data).
package m0;

public final class s_2 {
    public static void f(h2_2 writer, int index, Object data) {
    }
}
