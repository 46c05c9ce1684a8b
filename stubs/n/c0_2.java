// Stands in for androidx.collection's MutableObjectList.
package n;

public final class c0_2 extends java.util.ArrayList {
    public c0_2(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
