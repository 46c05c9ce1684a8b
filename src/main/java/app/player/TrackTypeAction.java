package app.player;

/**
 * Action that reports a fixed PlayerSection to the callback: kind 0 video, 1 audio, anything else
 * captions.
 */
public final class TrackTypeAction implements f8.a_2 {
    public final int kind;
    public final f8.l_2 callback;

    public TrackTypeAction(f8.l_2 callback, int i) {
        this.kind = i;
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
        return s7.m_2.a;
    }
}
