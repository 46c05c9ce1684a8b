// Stands in for compose-runtime's ComposerImpl state that insertMovableContentGuarded swaps (change-list writer, reader, overrides).
package m0;

public class Composer {
    public n0.Scope scope;
    public Applier applier;
    public int[] savedSlots;
    public n.Slot slotHolder;
}
