/*
 * Adapts one DefaultDrmSessionManager to the DrmSessionManagerProvider interface by sending each
 * get call to one of three static ChannelViewModel methods. Both the manager and the integer that
 * picks the method are fixed at construction.
 */
package com.app.hayahay.data;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

/**
 * A {@link DrmSessionManagerProvider} that forwards a {@link DefaultDrmSessionManager}
 * to one of ChannelViewModel's providers, chosen by kind.
 */
public final class DrmSessionManagerAdapter implements DrmSessionManagerProvider {
    public final int kind;
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionManagerAdapter(DefaultDrmSessionManager drmSessionManager, int kind) {
        this.kind = kind;
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // Only kind 0 and kind 1 pick their own targets. Every other value, including negative
        // ones, falls through to supplyDrmSessionManager.
        switch (kind) {
            case 0:
                return ChannelViewModel.provideDrmSessionManager(drmSessionManager, mediaItem);
            case 1:
                return ChannelViewModel.resolveDrmSessionManager(drmSessionManager, mediaItem);
            default:
                return ChannelViewModel.supplyDrmSessionManager(drmSessionManager, mediaItem);
        }
    }
}
