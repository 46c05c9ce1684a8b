// Stands in for kotlin.jvm.internal.Ref.ObjectRef.
package kotlin.jvm.internal;

public final class w_2<T> {
    public T element;
}
