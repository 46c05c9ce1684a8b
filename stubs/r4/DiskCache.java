// Stands in for Coil 2's coil.disk.DiskLruCache state that its cleanup job reads (private in Coil).
package r4;

public class DiskCache {
    public boolean open;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int operationCount;
    public k9.BufferedSink journal;

    /**
     * Evicts nothing, unlike Coil's.
     */
    public void trimToSize() {
    }

    public void rebuildJournal() {
        operationCount = 0;
    }
}
