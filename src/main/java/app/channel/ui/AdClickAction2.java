/*
 * Click handler for a channel entry that may first launch an ad before opening the inline player.
 * If the view model offers an ad for this click, it records the ad's URL, reports the launch and
 * starts an ACTION_VIEW intent for that URL. When the context is a MainActivity, two of its flags
 * are set first. Whatever happens with the ad, the inline player then opens on the captured
 * channel list at the captured index.
 */
package app.channel.ui;

import com.app.hayahay.data.ChannelViewModel;

public final class AdClickAction2 implements kotlin.jvm.functions.Function0 {
    public final ChannelViewModel viewModel;
    public final android.content.Context context;
    public final java.util.List channels;
    public final int index;

    public AdClickAction2(ChannelViewModel viewModel, android.content.Context context, java.util.List channels, int index) {
        this.viewModel = viewModel;
        this.context = context;
        this.channels = channels;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ChannelViewModel viewModel = this.viewModel;
        com.app.hayahay.data.AdItem adForClick = viewModel.getAdForClick();
        if (adForClick != null) {
            android.content.Context context = this.context;
            com.app.hayahay.MainActivity mainActivity = null;
            // Flags are only set when the context is a MainActivity instance itself; any other
            // Context leaves them untouched, but the ad is still launched.
            if (context instanceof com.app.hayahay.MainActivity) {
                mainActivity = (com.app.hayahay.MainActivity) context;
            }
            if (mainActivity != null) {
                mainActivity.skipPipOnLeave = true;
                mainActivity.pendingInlineRestore = true;
            }
            // The URL is recorded and onAdLaunched is called before the intent starts, so both
            // happen even when the launch fails below.
            viewModel.setLastLaunchedAd(adForClick.getUrl());
            viewModel.onAdLaunched();
            android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(adForClick.getUrl()));
            // A URL that no app can handle is skipped, so the inline player below still opens.
            try {
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException ignored) {
            }
        }
        // Runs on every click, with or without an ad, passing the list and index captured at
        // construction.
        viewModel.openInlinePlayer(channels, index);
        return kotlin.Unit.INSTANCE;
    }
}
