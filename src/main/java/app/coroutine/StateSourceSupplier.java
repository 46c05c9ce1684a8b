/*
 * Supplies a value on demand, chosen by kind. Kinds 0 to 2 return the MainActivity's default
 * view-model factory, its ViewModelStore and its default creation extras. Any other kind turns a
 * Pending's KeyInfo list into an o0.MultiValueMap keyed by id, or by id joined with data.
 */
package app.coroutine;

import com.app.hayahay.MainActivity;

import java.util.ArrayList;

import m0.Pending;
import m0.JoinedKey;
import m0.KeyInfo;

import n.MutableObjectList;
import n.h0;
import n.EmptyObjects;

public final class StateSourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public StateSourceSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((MainActivity) target).getDefaultViewModelProviderFactory();
            case 1:
                return ((MainActivity) target).getViewModelStore();
            case 2:
                return ((MainActivity) target).getDefaultViewModelCreationExtras();
            default:
                {
                    // Groups entries by key; a key seen more than once maps to a list of its entries
                    ArrayList arrayList = ((Pending) target).a;
                    int size = arrayList.size();
                    h0 h0Map = new h0(size);
                    int size2 = arrayList.size();
                    for (int i = 0; i < size2; i++) {
                        KeyInfo entry = (KeyInfo) arrayList.get(i);
                        Object value = entry;
                        Object data = entry.b;
                        int id = entry.a;
                        Object key;
                        // An entry with data gets a JoinedKey of id and data, so equal ids with
                        // different data stay apart; an entry without data keys on the boxed id.
                        if (data != null) {
                            key = new JoinedKey(id, entry.b);
                        } else {
                            key = id;
                        }
                        // A negative slot marks the key as absent, and its bitwise complement
                        // gives the insert position used below.
                        int slot = h0Map.f(key);
                        boolean absent = slot < 0;
                        Object existing = absent ? null : h0Map.c[slot];
                        // A first entry is stored bare, a second turns it into a list with
                        // capacity 2, and later ones are appended. For ids 5, 5 and 7 with no
                        // data, key 5 ends as a list of the first two entries and key 7 holds the
                        // third alone.
                        if (existing != null) {
                            if (existing instanceof MutableObjectList) {
                                MutableObjectList list = (MutableObjectList) existing;
                                list.a(value);
                                value = list;
                            } else {
                                Object[] empty = EmptyObjects.a;
                                MutableObjectList list = new MutableObjectList(2);
                                list.a(existing);
                                list.a(value);
                                value = list;
                            }
                        }
                        if (absent) {
                            int insertAt = ~slot;
                            h0Map.b[insertAt] = key;
                            h0Map.c[insertAt] = value;
                        } else {
                            h0Map.c[slot] = value;
                        }
                    }
                    // Within each key, entries keep their order from the source list.
                    return new o0.MultiValueMap(h0Map);
                }
        }
    }
}
