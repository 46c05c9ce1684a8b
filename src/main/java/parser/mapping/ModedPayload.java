package parser.mapping;

import com.grack.nanojson.JsonObject;

import java.io.Serializable;

/**
 * Mode is stored unresolved; NodeMapper kind 1 passes it to ModeResolver.
 */
public final class ModedPayload implements Serializable {
    public final int mode;
    public final JsonObject payload;

    public ModedPayload(JsonObject jsonObject, int i) {
        this.payload = jsonObject;
        this.mode = i;
    }
}
