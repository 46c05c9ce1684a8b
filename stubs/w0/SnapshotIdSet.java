// Stands in for compose-runtime's SnapshotIdSet.
package w0;

/**
 * Empty here, while the runtime's set stores and looks up snapshot ids.
 */
public final class SnapshotIdSet {
}
