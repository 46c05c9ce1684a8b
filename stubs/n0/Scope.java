// Stands in for compose-runtime's internal changelist.ComposerChangeListWriter (changeList, implicitRootStart).
package n0;

public class Scope {
    public Owner owner;
    public boolean inApplier;
}
