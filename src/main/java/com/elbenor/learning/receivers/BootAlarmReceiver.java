/*
 * Restores the reminder alarm after the device boots, since Android clears scheduled alarms on
 * reboot. It ignores every other action and does nothing when the saved reminder days are an empty
 * string.
 */
package com.elbenor.learning.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YichiAlarmUtility;

public class BootAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            final LoginSessionManager loginSessionManager = new LoginSessionManager(context);

            if (!loginSessionManager.getReminderDaysData().equalsIgnoreCase("")) {
                // If setAlarm returns false, the same saved days, hour and minute are passed to
                // setNextAlarm instead.
                if (!YichiAlarmUtility.getInstance().setAlarm(context, loginSessionManager.getReminderDaysData(), loginSessionManager.getReminderHourData(), loginSessionManager.getReminderMinuteData())) {
                    YichiAlarmUtility.getInstance().setNextAlarm(context, loginSessionManager.getReminderDaysData(), loginSessionManager.getReminderHourData(), loginSessionManager.getReminderMinuteData());
                }
            }
        }
    }
}
