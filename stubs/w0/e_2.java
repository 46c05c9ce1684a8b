// Stands in for compose-runtime's ReadonlySnapshot(id, invalid, readObserver).
package w0;

public final class e_2 {
    public final int id;

    public e_2(int id, k_2 invalid, kotlin.jvm.functions.Function1<?, ?> readObserver) {
        this.id = id;
    }
}
