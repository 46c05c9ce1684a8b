// Stands in for compose-runtime's internal ComposerKt.removeData (clears a slot's data).
package m0;

public final class SlotData {
    public static void f(SlotWriter writer, int index, Object data) {
    }
}
