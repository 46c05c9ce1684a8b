// Stands in for compose-runtime's ReadonlySnapshot(id, invalid, readObserver).
package w0;

public final class ReadonlySnapshot {
    public final int id;

    /**
     * Drops invalid and readObserver, which the runtime's snapshot keeps and calls on reads.
     */
    public ReadonlySnapshot(int id, SnapshotIdSet invalid, kotlin.jvm.functions.Function1<?, ?> readObserver) {
        this.id = id;
    }
}
