/*
 * Schedules, cancels and tracks one reminder alarm per channel name, and offers helpers for
 * battery-optimization settings. setReminder builds a broadcast PendingIntent for
 * GameReminderReceiver with the name's hashCode as request code, registers it with AlarmManager,
 * and records the trigger time in the "hayahay_reminders" preferences under that name.
 * cancelReminder rebuilds a matching PendingIntent to cancel the alarm and drops the entry.
 * hasReminder and clearExpiredReminders only read that preferences file, so it is the record of
 * which reminders exist.
 */
package com.app.hayahay.data;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.Map;

/**
 * Manages game reminders. Each reminder is scheduled with
 * AlarmManager.setAlarmClock(), falling back to exact and then inexact
 * idle alarms, and its trigger time is stored in shared preferences
 * keyed by channel name.
 */
public final class GameReminderManager {
    /**
     * Same channel id that GameReminderReceiver posts its notifications to, so both sides refer to
     * one channel.
     */
    private static final String CHANNEL_ID = "game_reminders";
    private static final String PREFS_NAME = "hayahay_reminders";

    /**
     * Single shared instance; the constructor is private, so callers use INSTANCE for the
     * non-static methods.
     */
    public static final GameReminderManager INSTANCE = new GameReminderManager();

    private GameReminderManager() {}

    /** Ensure the notification channel exists. */
    public void init(Context context) {
        ensureNotificationChannel(context);
    }

    public void setReminder(Context context, String channelName, long triggerAtMillis) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Names with equal hash codes get the same request code and so the same PendingIntent
        // slot; scheduling one of them replaces the other's alarm and extras.
        int requestCode = channelName.hashCode();

        Intent intent = new Intent(context, GameReminderReceiver.class);
        intent.putExtra("channel_name", channelName);
        intent.putExtra("request_code", requestCode);

        // FLAG_UPDATE_CURRENT makes a repeat call for the same channel reuse the existing
        // PendingIntent with fresh extras, so the alarm is replaced rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(
                triggerAtMillis, pendingIntent);

        // A SecurityException from the alarm-clock call moves on to an exact idle alarm, and
        // another one moves on to an inexact idle alarm.
        try {
            alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
        } catch (SecurityException e) {
            // Fall back to an exact idle alarm, then to an inexact one
            try {
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            } catch (SecurityException e2) {
                alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }

        // Stored only after one of the scheduling calls returns; if the last fallback throws, the
        // exception propagates and nothing is recorded.
        prefs.edit().putLong(channelName, triggerAtMillis).apply();
    }

    public void cancelReminder(Context context, String channelName) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int requestCode = channelName.hashCode();

        // No extras are added here; PendingIntent matching ignores extras, so the same receiver
        // class and request code find the alarm setReminder registered.
        Intent intent = new Intent(context, GameReminderReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        prefs.edit().remove(channelName).apply();
    }

    public static boolean hasReminder(Context context, String channelName) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.contains(channelName);
    }

    /**
     * Uses one editor and a single apply, so all expired entries are removed together. Only Long
     * values are checked, and removal needs a strictly earlier time: with now = 1000, a trigger of
     * 999 is removed and one of 1000 stays.
     */
    public void clearExpiredReminders(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Long) {
                long triggerTime = (Long) entry.getValue();
                if (triggerTime < now) {
                    editor.remove(entry.getKey());
                }
            }
        }
        editor.apply();
    }

    /** Opens the battery optimization settings for this app. */
    @SuppressLint("BatteryLife")
    public void openBatteryOptimizationSettings(Context context) {
        // The request dialog is addressed to this package through a "package:" data URI; NEW_TASK
        // is needed because the context may not be an Activity.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the direct request cannot be started, the general settings screen opens instead; that
        // second startActivity has no catch of its own.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Fallback to general battery optimization settings
            Intent fallback = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fallback);
        }
    }

    /** Returns true if the app is being restricted by battery optimization. */
    public boolean isBatteryOptimized(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The platform reports true when the app is exempt, so the result is negated to mean still
        // restricted.
        return !pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    private void ensureNotificationChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "Game Reminders",
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Notifications for live games");
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second one, so repeat calls
        // with the same id don't create duplicates.
        nm.createNotificationChannel(channel);
    }
}
