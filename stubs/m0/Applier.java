// Stands in for compose-runtime's internal changelist.ChangeList.
package m0;

public class Applier {
}
