package com.app.hayahay.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import kotlin.text.StringsKt;

public final class GameReminderReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "game_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extract channel name from intent extras
        String channelName = intent.getStringExtra("channel_name");
        // Broadcasts without a channel name are ignored, and no notification is posted.
        if (channelName == null) return;

        // Reused as both the PendingIntent request code and the notification id, so a later
        // reminder for the same name replaces the earlier notification.
        int requestCode = intent.getIntExtra("request_code", 0);

        // Ensure notification channel exists (in case init was not called, e.g. app killed)
        ensureNotificationChannel(context);

        // Shorten names that contain the bullet separator
        String gameName;
        // When the name contains " • ", only the text before the separator is kept and trimmed.
        if (StringsKt.contains(channelName, " \u2022 ", false)) {
            gameName = StringsKt.trim((CharSequence) StringsKt.substringBefore(channelName, " \u2022 ", channelName)).toString();
        } else {
            gameName = channelName;
        }

        // Intent to launch app
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // launchIntent may be null if the package has no launcher activity. It is still passed to
        // getActivity below.
        if (launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, requestCode, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Build notification
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("Game is Live!")
                .setContentText(gameName + " is now live. Tap to watch.")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(requestCode, notification);

        // Clean up from preferences
        SharedPreferences prefs = context.getSharedPreferences(
                "hayahay_reminders", Context.MODE_PRIVATE);
        // Clearing the key here keeps hasReminder in step once the reminder has fired.
        prefs.edit().remove(channelName).apply();
    }

    /**
     * Ensures the notification channel exists. Called from receiver because the app
     * process may have been killed between setReminder() and onReceive().
     */
    private void ensureNotificationChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "Game Reminders",
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Notifications for live games");
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(channel);
    }
}
