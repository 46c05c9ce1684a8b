// Stands in for compose-runtime's internal SlotReader.
package n;

public class Slot {
}
