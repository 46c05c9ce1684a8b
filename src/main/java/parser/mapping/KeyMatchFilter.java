/*
 * Tests a JSON object against the expected string, with kind choosing the field: kind 0 compares
 * "service" and kind 1 compares "key" for exact equality, while any other kind checks that the
 * nested endpoint URL ends with it.
 */
package parser.mapping;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

public final class KeyMatchFilter implements Predicate {
    public final int kind;
    public final String expected;

    public KeyMatchFilter(String expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A missing field reads as "" rather than null, so equals never gets a null
                // receiver.
                return ((JsonObject) obj).getString("service", "").equals(this.expected);
            case 1:
                return ((JsonObject) obj).getString("key", "").equals(this.expected);
            default:
                return ((JsonObject) obj).getObject("endpoint").getObject("commandMetadata").getObject("webCommandMetadata").getString("url", "").endsWith(this.expected);
        }
    }
}
