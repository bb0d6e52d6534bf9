/*
 * Tests reminder scheduling through RemindersActivity, the boot broadcast, AlarmReceiver and
 * YichiAlarmUtility, checked through ShadowAlarmManager and the session. setUp moves the default
 * time zone so local time is near noon, and tearDown restores it. Days are a seven-character
 * string indexed from Monday, built with dayIndex and onlyDay, and expected times come from at()
 * in the shifted zone. onlyAlarm asserts that exactly one alarm is scheduled and that it targets
 * AlarmReceiver.
 */
package com.elbenor.learning.profile;

import static com.elbenor.learning.TestSupport.await;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.RemindersActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.receivers.AlarmReceiver;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YichiAlarmUtility;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reminders: set on RemindersActivity, kept on the server and in the session, scheduled with
 * AlarmManager, set again after a reboot and shown by AlarmReceiver. The default time zone is set so that
 * the local time is about noon while a test runs, which keeps "earlier today" (04:00) and "later today"
 * (20:00) apart whatever the machine's clock says.
 */
@RunWith(AppTestRunner.class)
public class RemindersTest {
    /**
     * The default time zone from before the test, restored in tearDown.
     */
    private TimeZone savedZone;
    private Context context;
    /**
     * Shadow of the system AlarmManager, used to read the scheduled alarms.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // Minutes since midnight UTC, from 0 to 1439.
        long minutesOfDay = System.currentTimeMillis() / 60000 % 1440;
        // The offset in minutes, from -720 to 719, that brings local time to noon. For example,
        // 1000 minutes (16:40 UTC) gives 720 - 1000 + 720 = 440, floorMod 440, minus 720 = -280,
        // so GMT-04:40 and 1000 - 280 = 720 = 12:00.
        long offset = Math.floorMod(720 - minutesOfDay + 720, 1440) - 720;
        // Written as a custom GMT±hh:mm zone id, e.g. -280 becomes "GMT-04:40".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        context = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** Monday is 0, as in the saved days string. */
    private static int dayIndex(LocalDate date) {
        // getDayOfWeek runs from Monday = 1 to Sunday = 7.
        return date.getDayOfWeek().getValue() - 1;
    }

    private static String onlyDay(int index) {
        // For example, index 2 gives "0010000".
        StringBuilder days = new StringBuilder("0000000");
        days.setCharAt(index, '1');
        return days.toString();
    }

    private static LocalDate today() {
        // The date in the shifted zone, so "today" matches the zone the app schedules in.
        return LocalDate.now(ZoneId.systemDefault());
    }

    private static long at(LocalDate date, int hour, int minute) {
        return date.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private ShadowAlarmManager.ScheduledAlarm onlyAlarm() {
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        // The pending intent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    @Test
    public void chosenDaysAndTimeAreSavedSentAndScheduled() {
        // A new user comes here from the name screen.
        UpdateProfileActivity named = NewUserProfileTest.nameScreen("7000000011");
        ((EditText) named.findViewById(R.id.edit_name)).setText("Mei");
        tap(named.findViewById(R.id.button_male));
        tap(named.findViewById(R.id.button_get_started));
        idleUntil(() -> shadowOf(named).peekNextStartedActivity() != null);
        RemindersActivity activity = Robolectric.buildActivity(RemindersActivity.class,
                shadowOf(named).getNextStartedActivity()).setup().get();
        // Every day starts chosen: keep only tomorrow.
        LocalDate tomorrow = today().plusDays(1);
        LinearLayout week = activity.findViewById(R.id.ll_week_days);
        for (int i = 0; i < 7; i++) {
            if (i != dayIndex(tomorrow)) {
                // Days are tagged "0" to "6". Tapping each day except tomorrow leaves tomorrow as
                // the only chosen day.
                tap(week.findViewWithTag(String.valueOf(i)));
            }
        }
        tap(activity.findViewById(R.id.rl_set_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        // Only the positive button applies the picked 08:30.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // opening the picker again and cancelling it keeps the chosen time
        tap(activity.findViewById(R.id.rl_set_time));
        ShadowDialog.getLatestDialog().cancel();
        // The time is shown zero-padded as "08:30".
        assertEquals("08:30", text(activity.getWindow().getDecorView(), R.id.text_time));
        tap(activity.findViewById(R.id.button_set_reminder));

        LoginSessionManager session = new LoginSessionManager(context);
        // The reminder flag turns on once the set completes, so later checks wait for it.
        idleUntil(session::isReminderNotificationON);
        String userId = session.getUserDetails().getSkUserId();
        assertEquals(onlyDay(dayIndex(tomorrow)), session.getReminderDaysData());
        assertEquals(8, session.getReminderHourData());
        assertEquals(30, session.getReminderMinuteData());
        UpdateProfilePojo saved = await(new ProfileRepo().getViewProfile("application/json", userId)).getData().get(0);
        // The server keeps days as hex of a seven-bit mask with Monday as the top bit. For
        // example, Wednesday (index 2) gives 1 << 4 = 16, which is "10".
        assertEquals(Integer.toHexString(1 << (6 - dayIndex(tomorrow))), saved.getDays());
        // The server's time has an unpadded hour: "8:30".
        assertEquals("8:30", saved.getTime());
        // The only alarm is at 08:30 tomorrow, the one day chosen.
        assertEquals(at(tomorrow, 8, 30), onlyAlarm().triggerAtTime);

        // The confirmation leads home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_leave).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bootSetsTheSavedReminderAgain() {
        LoginSessionManager session = new LoginSessionManager(context);
        // Today only, at 20:15, which is later than the shifted noon, so today's time is still
        // ahead.
        session.saveReminderDaysData(onlyDay(dayIndex(today())));
        session.saveReminderHourData(20);
        session.saveReminderMinuteData(15);

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the boot receiver on the main looper before the alarm is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(at(today(), 20, 15), onlyAlarm().triggerAtTime);
    }

    @Test
    public void alarmShowsTheReminderOnlyInTheBackgroundWithRemindersOn() throws Exception {
        LoginSessionManager session = new LoginSessionManager(context);
        session.saveReminderDaysData("1111111");
        session.saveReminderHourData(4);
        session.saveReminderMinuteData(0);
        // Schedules the first alarm so there is an operation to fire.
        YichiAlarmUtility.getInstance().setNextAlarm(context, "1111111", 4, 0);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[] {context.getPackageName()});
        List<ActivityManager.RunningAppProcessInfo> processes = Collections.singletonList(process);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);

        // Reminders switched off, or the app in front: nothing is shown, but the next reminder is set.
        boolean[] remindersOn = {false, true};
        int[] importance = {ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND};
        for (int i = 0; i < 2; i++) {
            session.setReminderNotificationStatus(remindersOn[i]);
            process.importance = importance[i];
            // Fires the scheduled alarm's pending intent as AlarmManager would.
            alarms.getNextScheduledAlarm().operation.send();
            // Gives about one second of real time, idling the main looper, so a notification would
            // have shown by the time the empty check runs.
            for (int wait = 0; wait < 50; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
            // Each firing still sets the next alarm. 04:00 today is before noon, so the next one
            // is tomorrow at 04:00.
            assertEquals(at(today().plusDays(1), 4, 0), onlyAlarm().triggerAtTime);
        }

        session.setReminderNotificationStatus(true);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        alarms.getNextScheduledAlarm().operation.send();
        idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.learning_reminder), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.reminder_notification_message), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification is posted on the "learning_reminder" channel.
        assertEquals("learning_reminder", shown.getChannelId());
        assertEquals(R.drawable.ic_notification, shown.getSmallIcon().getResId());
        assertEquals(at(today().plusDays(1), 4, 0), onlyAlarm().triggerAtTime);
    }

    @Test
    public void schedulingFollowsTheChosenDaysAndTime() {
        YichiAlarmUtility alarm = YichiAlarmUtility.getInstance();
        int today = dayIndex(today());
        String todayOnly = onlyDay(today);

        // Today at a later time is set for today; an earlier time or a day not chosen sets nothing.
        assertTrue(alarm.setAlarm(context, todayOnly, 20, 0));
        assertEquals(at(today(), 20, 0), onlyAlarm().triggerAtTime);
        alarm.cancelAlarm(context);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // 04:00 has passed today, so nothing is set and the result is false.
        assertFalse(alarm.setAlarm(context, todayOnly, 4, 0));
        // setAlarm only considers today, so tomorrow alone sets nothing.
        assertFalse(alarm.setAlarm(context, onlyDay((today + 1) % 7), 20, 0));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // The next reminder is the first chosen day after today, a week ahead when only today is chosen.
        alarm.setNextAlarm(context, todayOnly, 20, 0);
        // With only today chosen, the next one is the same weekday a week later.
        assertEquals(at(today().plusDays(7), 20, 0), onlyAlarm().triggerAtTime);
        StringBuilder days = new StringBuilder(todayOnly);
        days.setCharAt((today + 3) % 7, '1');
        days.setCharAt((today + 5) % 7, '1');
        alarm.setNextAlarm(context, days.toString(), 9, 45);
        // Days today+3 and today+5 are added, and the first chosen day after today wins: today+3
        // at 09:45.
        assertEquals(at(today().plusDays(3), 9, 45), onlyAlarm().triggerAtTime);

        // No day chosen (or no reminder saved) schedules nothing.
        alarm.cancelAlarm(context);
        alarm.setNextAlarm(context, "0000000", 9, 45);
        // An empty days string is treated like no saved reminder, and neither call schedules
        // anything.
        alarm.setNextAlarm(context, "", 9, 45);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
