/*
 * Handles a tap on a channel when an ad may be due: if the view model has an ad for this click, it
 * flags the hosting MainActivity, records the ad as launched and fires a VIEW intent for the ad's
 * URL, then it opens the inline player at the tapped index. The ad is fetched from the view model
 * on each call, so the choice is made at tap time, not when the action is built. Every mode value
 * runs the same steps.
 */
package app.channel.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.hayahay.MainActivity;
import com.app.hayahay.data.AdItem;
import com.app.hayahay.data.ChannelViewModel;

import java.util.List;

import kotlin.Unit;

public final class AdClickAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ChannelViewModel viewModel;
    public final Context context;
    public final List channels;
    public final int index;

    /**
     * channels and index go unchanged to openInlinePlayer; index is not checked against the list
     * here.
     */
    public AdClickAction(ChannelViewModel viewModel, Context context, List channels, int index, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
        this.channels = channels;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:

                // A pending ad is opened in the browser before the player starts.
                AdItem adForClick = this.viewModel.getAdForClick();
                if (adForClick != null) {
                    MainActivity mainActivity = this.context instanceof MainActivity ? (MainActivity) this.context : null;
                    if (mainActivity != null) {
                        // Both flags are set only when the context is a MainActivity; any other
                        // context skips them but still gets the ad and the player.
                        mainActivity.skipPipOnLeave = true;
                        mainActivity.pendingInlineRestore = true;
                    }
                    // The URL is recorded and onAdLaunched is called before the intent fires, so
                    // both happen even when startActivity throws.
                    this.viewModel.setLastLaunchedAd(adForClick.getUrl());
                    this.viewModel.onAdLaunched();
                    try {
                        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adForClick.getUrl())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // The player opens whether or not an ad was shown, also when no app opens its URL.
                this.viewModel.openInlinePlayer(this.channels, this.index);
                return Unit.INSTANCE;

            default:
                AdItem adForClick1 = this.viewModel.getAdForClick();
                if (adForClick1 != null) {
                    MainActivity mainActivity1 = this.context instanceof MainActivity ? (MainActivity) this.context : null;
                    if (mainActivity1 != null) {
                        mainActivity1.skipPipOnLeave = true;
                        mainActivity1.pendingInlineRestore = true;
                    }
                    this.viewModel.setLastLaunchedAd(adForClick1.getUrl());
                    this.viewModel.onAdLaunched();
                    try {
                        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adForClick1.getUrl())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                this.viewModel.openInlinePlayer(this.channels, this.index);
                return Unit.INSTANCE;
        }
    }
}
