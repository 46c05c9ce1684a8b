package parser.mapping;

import q7.b_2;

import java.io.Serializable;

/**
 * Mode is stored unresolved; NodeMapper kind 1 passes it to ModeResolver.
 */
public final class ModedPayload implements Serializable {
    public final int mode;
    public final b_2 payload;

    public ModedPayload(b_2 jsonObject, int i) {
        this.payload = jsonObject;
        this.mode = i;
    }
}
