/*
 * Lookup table for switch statements over StreamStatus: looking up a status's ordinal gives case
 * number 1 to 4 for LOADING, LIVE, OFFLINE and NO_LIVESTREAM. Each assignment sits in its own try,
 * so a constant missing from the runtime enum leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.channel.ui;

import com.app.hayahay.data.StreamStatus;

public abstract class StreamStatusOrdinals {
    /**
     * Indexed by StreamStatus ordinal; the array is as long as the number of constants, and any
     * slot not set below stays 0.
     */
    public static final int[] $SwitchMap$com$app$hayahay$data$StreamStatus;

    // Maps each status ordinal to its switch case index.
    static {
        int[] ordinals = new int[StreamStatus.values().length];
        try {
            ordinals[StreamStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreamStatus.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreamStatus.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreamStatus.NO_LIVESTREAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$hayahay$data$StreamStatus = ordinals;
    }
}
