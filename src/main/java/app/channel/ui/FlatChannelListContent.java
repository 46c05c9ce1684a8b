/*
 * Fills a lazy list with one row per channel in the given list. Each row comes from
 * ChannelListItem, which gets that list and the full channel list along with the view model,
 * context, permission launcher, dimensions and the caller's reminder and dialog states, so rows
 * can start permission requests and battery dialogs through state the caller owns. An empty list
 * registers no items.
 */
package app.channel.ui;

import android.content.Context;

import com.app.hayahay.data.ChannelViewModel;

import java.util.List;

import i5.DimensionSet;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class FlatChannelListContent implements kotlin.jvm.functions.Function1 {

    public final List channels;
    public final List allChannels;
    public final ChannelViewModel viewModel;
    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    public final DimensionSet dimens;

    public final MutableIntState reminderRefreshCounter;

    public final MutableState favoriteNames;
    public final MutableState pendingPermissionChannel;
    public final MutableState pendingBatteryChannel;
    public final MutableState showBatteryDialog;

    public FlatChannelListContent(List channels, List allChannels, ChannelViewModel viewModel, Context context, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, DimensionSet dimens, MutableIntState reminderRefreshCounter, MutableState favoriteNames, MutableState pendingPermissionChannel, MutableState pendingBatteryChannel, MutableState showBatteryDialog) {
        this.channels = channels;
        this.allChannels = allChannels;
        this.viewModel = viewModel;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.dimens = dimens;
        this.reminderRefreshCounter = reminderRefreshCounter;
        this.favoriteNames = favoriteNames;
        this.pendingPermissionChannel = pendingPermissionChannel;
        this.pendingBatteryChannel = pendingBatteryChannel;
        this.showBatteryDialog = showBatteryDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // getClass() throws NullPointerException on a null scope, before any item is added.
        scope.getClass();
        List list = this.channels;
        int size = list.size();
        // ListItemGetter goes in the contentType position of items(), so rows of the same type can
        // reuse each other's composition slots.
        ListItemGetter listItemGetter = new ListItemGetter(list, 1);
        ChannelListItem channelListItem = new ChannelListItem(list, this.allChannels, this.viewModel, this.context, this.permissionLauncher, list, this.dimens, this.reminderRefreshCounter, this.favoriteNames, this.pendingPermissionChannel, this.pendingBatteryChannel, this.showBatteryDialog);
        // One list item per channel; the number is the composable group key.
        scope.items(size, null, listItemGetter, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, channelListItem));
        return Unit.INSTANCE;
    }
}
