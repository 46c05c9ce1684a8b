// Stands in for compose-runtime's internal changelist.ChangeList held by ComposerChangeListWriter.
package n0;

public class Owner {
}
