package app.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.app.hayahay.MainActivity;
import com.app.hayahay.data.AdItem;
import com.app.hayahay.data.CarouselItem;
import com.app.hayahay.data.Channel;
import com.app.hayahay.data.ChannelUiState;
import com.app.hayahay.data.ChannelViewModel;

import i3.w0_2;
import i3.x0_2;
import i3.z0_2;

import java.util.Iterator;
import java.util.List;

import m0.c1_2;
import m0.r2_2;

/**
 * Click and effect callbacks selected by kind; first, second, third and channelsState are read
 * with different types per kind, so callers must pass matching objects.
 */
public final class CarouselClickAction implements f8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final r2_2 channelsState;

    public CarouselClickAction(Object obj, Object obj2, Object obj3, c1_2 state, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.channelsState = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        s7.m_2 unit = s7.m_2.a;
        int portrait = 1;
        r2_2 channelsState = this.channelsState;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Activity mainActivity = (MainActivity) first;
                    r2_2 isInPipMode = (c1_2) second;
                    r2_2 isFullscreenState = (c1_2) third;
                    r2_2 selectedState = (c1_2) channelsState;
                    int ignored = MainActivity.B;
                    // 10 is full sensor orientation, used only while fullscreen with a selection
                    mainActivity.setRequestedOrientation(!((Boolean) isInPipMode.getValue()).booleanValue()
                            && ((Boolean) isFullscreenState.getValue()).booleanValue() && (s7.g_2) selectedState.getValue() != null ? 10 : portrait);
                    Window window = mainActivity.getWindow();
                    View decorView = mainActivity.getWindow().getDecorView();
                    a4.d_2 viewHolder = new a4.d_2(decorView);
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 35 ? new z0_2(window, viewHolder) : sdk >= 30 ? new x0_2(window, viewHolder) : new w0_2(window, viewHolder)).A();
                    return unit;
                }
            default:
                {
                    CarouselItem carouselItem = (CarouselItem) first;
                    ChannelViewModel channelViewModel = (ChannelViewModel) second;
                    Context context = (Context) third;
                    String channelName = carouselItem.getChannelName();
                    // A channel name takes precedence; category is checked only when the name is
                    // null or empty, and a link only when both are null or empty.
                    if (channelName != null && channelName.length() != 0) {
                        ChannelUiState channelUiState = (ChannelUiState) channelsState.getValue();
                        boolean isSuccess = channelUiState instanceof ChannelUiState.Success;
                        MainActivity mainActivity = null;
                        ChannelUiState.Success success;
                        if (isSuccess) {
                            success = (ChannelUiState.Success) channelUiState;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            List<Channel> channels = success.getChannels();
                            if (channels != null) {
                                Iterator<Channel> it = channels.iterator();
                                // index becomes the position of the first channel whose name
                                // matches, or -1 when none matches, so nothing is opened.
                                int index = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (n8.n_2.Y(it.next().getName(), carouselItem.getChannelName())) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index >= 0) {
                                    // When an ad is pending it is launched in an external viewer
                                    // first, and the inline player still opens afterwards.
                                    AdItem currentAd = channelViewModel.getAdForClick();
                                    if (currentAd != null) {
                                        if (context instanceof MainActivity) {
                                            mainActivity = (MainActivity) context;
                                        }
                                        if (mainActivity != null) {
                                            // These two flags are set only when context is a
                                            // MainActivity; other contexts still launch the ad.
                                            mainActivity.z = true;
                                            mainActivity.A = true;
                                        }
                                        channelViewModel.setLastLaunchedAd(currentAd.getUrl());
                                        channelViewModel.onAdLaunched();
                                        context.startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse(currentAd.getUrl())));
                                    }
                                    channelViewModel.openInlinePlayer(channels, index);
                                }
                                // If the state is not Success or the channel list is null, control
                                // falls through to the return below and nothing happens.
                                return unit;
                            }
                        }
                    } else {
                        String category = carouselItem.getCategory();
                        if (category != null && category.length() != 0) {
                            // Switches to tab 1 before setting the category.
                            channelViewModel.setSelectedTab(1);
                            channelViewModel.setSelectedCategory(carouselItem.getCategory());
                        } else {
                            String link = carouselItem.getLink();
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
