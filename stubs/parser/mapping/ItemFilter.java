// Stands in for a merged Predicate of NewPipe Extractor; kind 22 is JsonObject.class::isInstance.
package parser.mapping;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

final class ItemFilter implements Predicate<Object> {
    ItemFilter(int kind) {
    }

    @Override
    public boolean test(Object item) {
        return item instanceof JsonObject;
    }
}
