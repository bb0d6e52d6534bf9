package com.elbenor.learning.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elbenor.learning.R;
import com.elbenor.learning.receivers.AlarmReceiver;

import java.util.Calendar;
import java.util.List;

/**
 * Schedules the practice reminder. The days come as the string RemindersActivity saves: seven
 * digits from Monday to Sunday, "1" for a chosen day (e.g. "1000100" is Monday and Friday). Only one
 * reminder is pending at a time; AlarmReceiver sets the next one each time it fires.
 */
public class YichiAlarmUtility {

    private static final int REMINDER_REQUEST_CODE = 1001;
    private static final String CHANNEL_ID = "learning_reminder";

    private static YichiAlarmUtility instance;

    public static synchronized YichiAlarmUtility getInstance() {
        if (instance == null) {
            instance = new YichiAlarmUtility();
        }
        return instance;
    }

    /**
     * Sets the reminder for today. Returns false, setting nothing, when today is not a chosen day
     * or its time has already passed; the callers then use setNextAlarm.
     */
    public boolean setAlarm(Context context, String days, int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar alarm = timeOfDay(now, hour, minute);
        if (!isChosenDay(days, alarm) || !alarm.after(now)) {
            return false;
        }
        schedule(context, alarm);
        return true;
    }

    /**
     * Sets the reminder for the first chosen day after today, at most a week ahead (the same
     * weekday when it is the only one chosen). Nothing is set when no day is chosen.
     */
    public void setNextAlarm(Context context, String days, int hour, int minute) {
        Calendar alarm = timeOfDay(Calendar.getInstance(), hour, minute);
        for (int i = 0; i < 7; i++) {
            alarm.add(Calendar.DAY_OF_YEAR, 1);
            if (isChosenDay(days, alarm)) {
                schedule(context, alarm);
                return;
            }
        }
    }

    public void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = reminderIntent(context);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * True unless one of the app's processes runs in the foreground, i.e. the user is not looking
     * at the app.
     */
    public boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String packageName : process.pkgList) {
                    if (packageName.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private Calendar timeOfDay(Calendar day, int hour, int minute) {
        Calendar calendar = (Calendar) day.clone();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Calendar counts Sunday as 1 and Saturday as 7, while the days string starts on Monday.
     */
    private boolean isChosenDay(String days, Calendar calendar) {
        int index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        return index < days.length() && days.charAt(index) == '1';
    }

    /**
     * Inexact but allowed in doze: exact alarms need a permission the app does not hold on
     * Android 12 and later, and a reminder may come a few minutes late.
     */
    private void schedule(Context context, Calendar alarm) {
        createChannel(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), reminderIntent(context));
        YiChiLog.wtf("YichiAlarmUtility", "reminder set for " + alarm.getTime(), true);
    }

    /**
     * The broadcast carries the reminder as a CleverTap push payload (wzrk_pn, title nt, message
     * nm, channel wzrk_cid), which is what AlarmReceiver renders. The same request code and intent
     * make setting and cancelling address the one pending reminder.
     */
    private PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("wzrk_pn", "true");
        intent.putExtra("nt", context.getString(R.string.learning_reminder));
        intent.putExtra("nm", context.getString(R.string.reminder_notification_message));
        intent.putExtra("wzrk_cid", CHANNEL_ID);
        return PendingIntent.getBroadcast(context, REMINDER_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The reminder's channel is made before its first alarm, so it exists when the alarm fires;
     * creating it again changes nothing.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.learning_reminder), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(context.getString(R.string.reminder_description));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
