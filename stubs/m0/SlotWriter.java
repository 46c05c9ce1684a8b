// Stands in for compose-runtime's internal SlotWriter.
package m0;

public final class SlotWriter {
}
