/*
 * Sends one PlayerSection to the stored callback when invoked, chosen by kind: 0 passes VIDEO, 1
 * passes AUDIO, and any other value passes CAPTIONS. The callback must accept a PlayerSection, and
 * Unit is returned.
 */
package app.player;

public final class TrackTypeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public TrackTypeAction(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(PlayerSection.VIDEO);
                break;
            case 1:
                callback.invoke(PlayerSection.AUDIO);
                break;
            default:
                callback.invoke(PlayerSection.CAPTIONS);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
