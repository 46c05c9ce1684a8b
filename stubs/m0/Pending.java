// Stands in for compose-runtime's internal Pending: the key infos of the group being recomposed.
package m0;

public final class Pending {
    public final java.util.ArrayList a = new java.util.ArrayList();
}
