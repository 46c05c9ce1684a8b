/*
 * Holds and shows the reminder flow's shared UI state. rememberReminderState creates the counter,
 * the pending channels and the dialog flag once, and wires a permission launcher whose result goes
 * to GameReminderHandler. BatteryOptimizationDialog reads that holder and shows its dialog only
 * while showBatteryDialog is true.
 */
package app.channel.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.coroutine.DialogTextContent
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import i5.DimensionSet

/** Reminder state a channel screen shares between its rows, the permission prompt and the battery dialog. */
class ReminderState(
    val launcher: ManagedActivityResultLauncher<String, Boolean>,
    val refreshKey: MutableIntState,
    val pendingPermissionChannel: MutableState<Channel?>,
    val pendingBatteryChannel: MutableState<Channel?>,
    val showBatteryDialog: MutableState<Boolean>,
)

@Suppress("UNCHECKED_CAST")
@Composable
fun rememberReminderState(viewModel: ChannelViewModel, context: Context): ReminderState {
    val refreshKey = remember { mutableIntStateOf(0) }
    val pendingPermission = remember { mutableStateOf<Channel?>(null) }
    /**
     * Rebuilt only when viewModel or context change, so the launcher keeps one callback across
     * recompositions.
     */
    val onResult = remember(viewModel, context) { GameReminderHandler(viewModel, context, pendingPermission, refreshKey) }
    /**
     * RequestPermission takes a permission name and reports true when it is granted, which matches
     * the launcher's String-to-Boolean type.
     */
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult as (Boolean) -> Unit)
    val pendingBattery = remember { mutableStateOf<Channel?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    /**
     * Keyed on launcher, so the holder is reused until the launcher instance changes; the other
     * states are stable remembers.
     */
    return remember(launcher) { ReminderState(launcher, refreshKey, pendingPermission, pendingBattery, showDialog) }
}

/** The battery-optimization dialog that a reminder tap opens while the app is optimized. */
@Composable
fun BatteryOptimizationDialog(state: ReminderState, viewModel: ChannelViewModel, context: Context, dimens: DimensionSet) {
    // Nothing is composed while the flag is false.
    if (!state.showBatteryDialog.value) return
    // Dismissing is handed to ResetFlagsAction with the dialog flag and the pending channel; the
    // two buttons use ReminderDialogContent constructors told apart by the order of context and
    // viewModel.
    AlertDialog(
        onDismissRequest = ResetFlagsAction(state.showBatteryDialog, state.pendingBatteryChannel, 5) as () -> Unit,
        confirmButton = {
            ReminderDialogContent(context, viewModel, state.showBatteryDialog, state.pendingBatteryChannel, state.refreshKey)
                .invoke(currentComposer, 0)
        },
        dismissButton = {
            ReminderDialogContent(viewModel, context, state.showBatteryDialog, state.pendingBatteryChannel, state.refreshKey)
                .invoke(currentComposer, 0)
        },
        title = { DialogTextContent(3, 0).invoke(currentComposer, 0) },
        text = { NotificationContent(dimens, 1).invoke(currentComposer, 0) },
    )
}
