package parser.mapping;

import q7.b_2;

import java.util.function.Predicate;

public final class KeyMatchFilter implements Predicate {
    public final int kind;
    public final String expected;

    public KeyMatchFilter(String str, int i) {
        this.kind = i;
        this.expected = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Any kind other than 0 or 1 uses the url check.
        switch (this.kind) {
            case 0:
                return ((b_2) obj).f("service", "").equals(this.expected);
            case 1:
                return ((b_2) obj).f("key", "").equals(this.expected);
            default:
                // Unlike kinds 0 and 1, this is a suffix match: any url ending in expected passes.
                return ((b_2) obj).e("endpoint").e("commandMetadata").e("webCommandMetadata").f("url", "").endsWith(this.expected);
        }
    }
}
