// Stands in for compose-runtime's SnapshotKt: the global lock (c) and the next snapshot id (e).
package w0;

public final class SnapshotGlobals {
    public static final Object c = new Object();
    public static int e = 1;
}
