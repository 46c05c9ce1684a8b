// Stands in for compose-runtime's internal KeyInfo: a group key and its object key.
package m0;

public final class u0_2 {
    public final int a;
    public final Object b;

    public u0_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
