// Stands in for androidx.collection.MutableIntObjectMap (set/get by int key).
package collection;

import androidx.collection.MutableIntObjectMap;

public final class NodeMap {
    private final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>();

    public void put(int key, Object value) {
        map.set(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }
}
