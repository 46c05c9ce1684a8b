/*
 * Runs one of two click actions picked by kind, reading its inputs from three untyped slots and a
 * Compose state. Kind 0 takes a MainActivity and two boolean states, sets the requested screen
 * orientation and shows the system bars again. Any other kind handles a carousel item tap. A
 * channel name is matched against the loaded channel list and opens the inline player, first
 * launching an ad if the view model hands one out. Otherwise a category switches the view model to
 * tab 1, and otherwise a link opens in an external VIEW activity.
 */
package app.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.app.hayahay.MainActivity;
import com.app.hayahay.data.AdItem;
import com.app.hayahay.data.CarouselItem;
import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelUiState;
import com.app.hayahay.data.ChannelViewModel;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The fields are typed Object because their meaning depends on kind; invoke casts them per branch,
 * so a kind paired with the wrong arguments fails with ClassCastException.
 */
public final class CarouselClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 this state holds the playing channel and is only tested for null; for other kinds
     * it holds a ChannelUiState.
     */
    public final State channelsState;

    public CarouselClickAction(Object first, Object second, Object third, MutableState channelsState, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.channelsState = channelsState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Portrait is the fallback whenever any of the three conditions below fails.
        int portrait = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        State channelsState = this.channelsState;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Activity mainActivity = (MainActivity) first;
                    State adBlocked = (MutableState) second;
                    State autoRotate = (MutableState) third;
                    State inlineChannel = (MutableState) channelsState;
                    // The sensor picks the orientation only while ads are not blocked, auto-rotate is on and a channel is playing
                    mainActivity.setRequestedOrientation(!((Boolean) adBlocked.getValue()).booleanValue()
                            && ((Boolean) autoRotate.getValue()).booleanValue() && inlineChannel.getValue() != null ? ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : portrait);
                    // The system bars are shown whatever orientation was chosen above.
                    Window window = mainActivity.getWindow();
                    View decorView = mainActivity.getWindow().getDecorView();
                    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                    controller.show(WindowInsetsCompat.Type.systemBars());
                    return unit;
                }
            default:
                {
                    CarouselItem carouselItem = (CarouselItem) first;
                    ChannelViewModel channelViewModel = (ChannelViewModel) second;
                    Context context = (Context) third;
                    String channelName = carouselItem.getChannelName();
                    // An item with a non-empty channel name is treated only as a channel link; its
                    // category and link are then never read, even when no channel matches.
                    if (channelName != null && channelName.length() != 0) {
                        ChannelUiState channelUiState = (ChannelUiState) channelsState.getValue();
                        boolean isSuccess = channelUiState instanceof ChannelUiState.Success;
                        MainActivity mainActivity = null;
                        ChannelUiState.Success success;
                        // Only a Success state carries a channel list, so in any other state the
                        // tap does nothing.
                        if (isSuccess) {
                            success = (ChannelUiState.Success) channelUiState;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            List<Channel> channels = success.getChannels();
                            if (channels != null) {
                                // Linear search with case-insensitive name equality, where the
                                // first match wins and index ends at -1 when nothing matches. With
                                // channels News and Sports and an item name of sports, the loop
                                // breaks with index 1.
                                Iterator<Channel> it = channels.iterator();
                                int index = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (kotlin.text.StringsKt.equals(it.next().getName(), carouselItem.getChannelName(), true)) {
                                        break;
                                    }
                                    index++;
                                }
                                // When no channel matches, no ad is requested and no player opens.
                                if (index >= 0) {
                                    AdItem currentAd = channelViewModel.getAdForClick();
                                    if (currentAd != null) {
                                        if (context instanceof MainActivity) {
                                            mainActivity = (MainActivity) context;
                                        }
                                        // The two flags are set only when context is a
                                        // MainActivity, and before startActivity, so they already
                                        // hold when the ad activity opens.
                                        if (mainActivity != null) {
                                            mainActivity.skipPipOnLeave = true;
                                            mainActivity.pendingInlineRestore = true;
                                        }
                                        // The ad is recorded in the view model before the external
                                        // activity starts, so this runs even when no app can open
                                        // the URL.
                                        channelViewModel.setLastLaunchedAd(currentAd.getUrl());
                                        channelViewModel.onAdLaunched();
                                        // A URL that no app can handle is skipped, so the player still opens.
                                        try {
                                            context.startActivity(new Intent("android.intent.action.VIEW",
                                                    Uri.parse(currentAd.getUrl())));
                                        } catch (android.content.ActivityNotFoundException ignored) {
                                        }
                                    }
                                    // The player opens after the ad intent whether or not an ad
                                    // existed or its launch failed, with the full list and the
                                    // matched position.
                                    channelViewModel.openInlinePlayer(channels, index);
                                }
                                return unit;
                            }
                        }
                    } else {
                        String category = carouselItem.getCategory();
                        if (category != null && category.length() != 0) {
                            // Tab 1 is selected before the category is set.
                            channelViewModel.setSelectedTab(1);
                            channelViewModel.setSelectedCategory(carouselItem.getCategory());
                        } else {
                            String link = carouselItem.getLink();
                            // A link is used only when both the channel name and the category are
                            // empty.
                            if (link != null && link.length() != 0) {
                                context.startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse(carouselItem.getLink())));
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
