/*
 * Handles a reminder alarm broadcast. It shows a CleverTap notification only when the extras come
 * from CleverTap, the app is in the background and reminder notifications are switched on, and
 * then it records the notification as sent. Whatever happens in that branch, it afterwards
 * schedules the next reminder from the saved days, hour and minute.
 */
package com.elbenor.learning.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAlarmUtility;
import com.elbenor.learning.utils.YichiAnalytics;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        final LoginSessionManager loginSessionManager = new LoginSessionManager(context);

        // Any failure here is logged and swallowed. For example, a missing "nt" or "nm" extra
        // makes toString throw NullPointerException, which lands in the catch. Because the catch
        // does not return, the next alarm is still set.
        try {
            if (intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    if (YichiAlarmUtility.getInstance().isAppIsInBackground(context)) {
                        if (loginSessionManager.isReminderNotificationON()) {
                            CleverTapAPI.createNotification(context, extras, 68468);
                            // Runs only after the notification was created, so analytics count
                            // only notifications that were actually shown.
                            YichiAnalytics.getInstance(context).notificationSent(extras.get("nt").toString(), extras.get("nm").toString(), "drm");
                        }
                    }
                }
            }
        } catch (Exception e) {
            YiChiLog.logException(e, true);
        }

        //to set next reminder notification
        YichiAlarmUtility.getInstance().setNextAlarm(context, loginSessionManager.getReminderDaysData(), loginSessionManager.getReminderHourData(), loginSessionManager.getReminderMinuteData());

    }
}
