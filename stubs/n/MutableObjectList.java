// Stands in for androidx.collection's MutableObjectList.
package n;

public final class MutableObjectList extends java.util.ArrayList {
    public MutableObjectList(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
