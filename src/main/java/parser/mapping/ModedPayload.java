/*
 * Carries a JSON object with an integer mode through a stream; NodeMapper kinds 0, 4, 5 and 6
 * build it and kind 1 reads it.
 */
package parser.mapping;

import com.grack.nanojson.JsonObject;

import java.io.Serializable;

public final class ModedPayload implements Serializable {
    public final int mode;
    public final JsonObject payload;

    public ModedPayload(JsonObject payload, int mode) {
        this.payload = payload;
        this.mode = mode;
    }
}
