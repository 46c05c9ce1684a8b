/*
 * Robolectric tests of the game reminder bell. A ReminderToggleAction is built as a category row
 * builds it, invoked directly, and checked against the shadow AlarmManager, toasts, permission
 * requests and the battery dialog. Channels come from the StubServer playlists; Heat vs Suns
 * carries a date and time in its name, and its expected trigger time is whatever the view model's
 * parseGameTime returns for that name. Tests that need the permission request or the battery
 * dialog host a ReminderState in a composed activity. The others pass null state and grant both
 * conditions first. One test swaps in a shadow that refuses exact alarms; others fire alarms or
 * build a new view model to see what happens to stored reminders.
 */
package app.channel.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.GameReminderManager
import com.app.hayahay.data.PlaylistRepository
import i5.DimensionSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Alarm manager of a device that refuses exact alarms. */
@Implements(AlarmManager::class)
class RefusingAlarmManager : ShadowAlarmManager() {
    /**
     * Both exact-alarm calls throw instead of scheduling. The test using this shadow expects no
     * alarm clock and an ordinary scheduled alarm at the game time.
     */
    @Implementation
    override fun setAlarmClock(info: AlarmManager.AlarmClockInfo, operation: PendingIntent): Unit = throw SecurityException()

    @Implementation
    override fun setExactAndAllowWhileIdle(type: Int, triggerAtTime: Long, operation: PendingIntent): Unit = throw SecurityException()
}

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val alarms get() = shadowOf(alarmManager)
    private lateinit var vm: ChannelViewModel
    private lateinit var channels: List<Channel>
    /**
     * The scheduled game. single throws if the playlists hold that name zero times or more than
     * once.
     */
    private val heat get() = channels.single { it.name == "Heat vs Suns • 12/31 8:00 PM" }

    @Before
    fun setUp() {
        StubServer.start()
        // Playlists are loaded synchronously before the view model is built, so channels is filled
        // before any test body runs.
        channels = runBlocking { PlaylistRepository.fetchAllPlaylists() }
        vm = ChannelViewModel(app)
    }

    /**
     * Runs main-looper tasks due within 100 ms of shadow time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The activity hosting the reminder launcher and battery dialog, as a channel screen does. */
    private fun host(): Pair<ComponentActivity, ReminderState> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A lateinit filled when the content composes. host returns it only after idle(), and
        // reading it before it is filled throws.
        lateinit var state: ReminderState
        activity.setContent {
            state = rememberReminderState(vm, activity)
            // The dialog reads the same ReminderState, so the action's showBatteryDialog flag
            // decides whether the dialog is on screen.
            BatteryOptimizationDialog(state, vm, activity, DimensionSet(1f))
        }
        idle()
        return activity to state
    }

    /** The bell's action as a category row builds it, with the row's reminder state. */
    private fun bell(activity: ComponentActivity, s: ReminderState?, channel: Channel = heat) =
        mutableStateOf(GameReminderManager.hasReminder(activity, channel.name)).let { set ->
            set to ReminderToggleAction(activity, channel, s?.launcher, vm, set, s?.pendingPermissionChannel,
                s?.pendingBatteryChannel, s?.showBatteryDialog, 1)
        }

    /**
     * Grants the notification permission and exempts the app from battery optimisation. Tests that
     * pass null state rely on these two conditions so that the tap schedules at once.
     */
    private fun allowNotificationsAndBattery() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    private fun clickInDialog(text: String) {
        // Depth-first search of the dialog's decor view for its Compose root.
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Matches a node whose own Text equals the text exactly. The click is then sent to that
        // same node of the merged tree, so it must carry OnClick.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        // Uses the most recently shown dialog. The !! calls throw if there is no dialog, no
        // Compose root in it, or no node with the text.
        val node = find(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun bellSchedulesAlarmClockAtGameTimeAndSecondTapCancels() {
        allowNotificationsAndBattery()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val (set, tap) = bell(activity, null)
        // With both conditions met, the first tap must schedule an alarm clock at the parsed game
        // time, set the row state to true and store the reminder.
        tap.invoke()
        assertEquals(vm.parseGameTime(heat.name), alarmManager.nextAlarmClock.triggerTime)
        assertTrue(set.value && GameReminderManager.hasReminder(app, heat.name))
        assertEquals("Reminder set for Heat vs Suns", ShadowToast.getTextOfLatestToast())
        // A second tap, with the state now true, must cancel: no alarm remains, and the state and
        // stored reminder are both cleared.
        tap.invoke()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(set.value || GameReminderManager.hasReminder(app, heat.name))
        assertEquals("Reminder cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [RefusingAlarmManager::class])
    fun refusedExactAlarmFallsBackToInexact() {
        allowNotificationsAndBattery()
        bell(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), null).second.invoke()
        // setAlarmClock throws here, so no alarm clock exists. The reminder must still be
        // scheduled as a plain alarm at the same game time.
        assertNull(alarmManager.nextAlarmClock)
        assertEquals(vm.parseGameTime(heat.name), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun bellAsksForNotificationPermissionFirst() {
        val (activity, s) = host()
        val (_, tap) = bell(activity, s)
        // Without the permission, the tap must request POST_NOTIFICATIONS, hold the channel in
        // pendingPermissionChannel and schedule nothing yet.
        tap.invoke()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(heat, s.pendingPermissionChannel.value)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // Delivering the granted result must resume the held channel: the alarm is scheduled,
        // refreshKey reads 1 and the pending channel is cleared.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertEquals(vm.parseGameTime(heat.name), alarmManager.nextAlarmClock.triggerTime)
        assertEquals(1, s.refreshKey.intValue)
        assertNull(s.pendingPermissionChannel.value)
        assertEquals("Reminder set for Heat vs Suns", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batteryDialogAllowOpensSettingsAndSkipStillSchedules() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val (activity, s) = host()
        val (_, tap) = bell(activity, s)
        // The permission is granted but battery optimisation is still active, so the tap must
        // raise the dialog instead of scheduling.
        tap.invoke()
        idle()
        assertTrue(s.showBatteryDialog.value)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Allow must open the system request to ignore battery optimisation, close the dialog and
        // schedule the reminder as well.
        clickInDialog("Allow")
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(app).nextStartedActivity.action)
        assertFalse(s.showBatteryDialog.value)
        assertEquals(vm.parseGameTime(heat.name), alarmManager.nextAlarmClock.triggerTime)
        assertEquals(1, s.refreshKey.intValue)
        assertEquals("Reminder set for Heat vs Suns", ShadowToast.getTextOfLatestToast())

        // Removes the stored reminder through the manager so the next tap sets it again and
        // reaches the dialog a second time.
        GameReminderManager.INSTANCE.cancelReminder(activity, heat.name)
        tap.invoke()
        idle()
        clickInDialog("Skip")
        // The earlier settings intent was already taken from the queue above, so null here means
        // Skip started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(s.pendingBatteryChannel.value)
        assertTrue(GameReminderManager.hasReminder(app, heat.name))
        // Skip clears the pending channel and still schedules the reminder, with a toast warning
        // that it may not be reliable.
        assertEquals("Reminder set (may not be reliable)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun firedAlarmPostsGameIsLiveAndClearsReminder() {
        // Sets a reminder one minute ahead and fires it through the shadow without waiting.
        // Exactly one notification must be posted, and the stored reminder must be removed.
        GameReminderManager.INSTANCE.setReminder(app, heat.name, System.currentTimeMillis() + 60_000)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        idle()
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Game is Live!", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Heat vs Suns is now live. Tap to watch.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertFalse(GameReminderManager.hasReminder(app, heat.name))
    }

    @Test
    fun expiredRemindersAreDroppedOnStart() {
        // One reminder a minute in the past and one a minute ahead. Building a new view model must
        // drop only the past one.
        GameReminderManager.INSTANCE.setReminder(app, "Old game", System.currentTimeMillis() - 60_000)
        GameReminderManager.INSTANCE.setReminder(app, heat.name, System.currentTimeMillis() + 60_000)
        ChannelViewModel(app)
        assertFalse(GameReminderManager.hasReminder(app, "Old game"))
        assertTrue(GameReminderManager.hasReminder(app, heat.name))
    }

    @Test
    fun nameWithoutGameTimeGivesNoReminder() {
        allowNotificationsAndBattery()
        // Lakers vs Celtics has no date or time in its name. The tap must then do nothing at all:
        // no alarm, the state stays false, nothing is stored and no toast is shown.
        val lakers = channels.single { it.name == "Lakers vs Celtics" }
        val (set, tap) = bell(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), null, lakers)
        tap.invoke()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(set.value || GameReminderManager.hasReminder(app, lakers.name))
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
