// Stands in for compose-runtime's internal KeyInfo: a group key and its object key.
package m0;

public final class KeyInfo {
    public final int a;
    public final Object b;

    public KeyInfo(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
