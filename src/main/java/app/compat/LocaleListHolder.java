/*
 * Holds no state; loading the class builds one empty platform LocaleList and drops it, and equals
 * returns false for any object that is not a LocaleListHolder.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {

    static {
        new LocaleList(new Locale[0]);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LocaleListHolder)) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
