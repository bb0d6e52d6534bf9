/*
 * Lets the user pick weekdays and a time of day for a learning reminder, then saves it to the
 * server, the session store and the alarm scheduler. onCreate either shows a fresh default setup
 * or restores a saved reminder, depending on the FLAG extra and the session data. Day taps and the
 * time picker update the dayOfWeek array and the hour and minute fields. processReminderData turns
 * these into a binary day string, a hex day mask and an H:M time. The profile update result
 * arrives through a LiveData observer, which shows a confirmation dialog that leads on to
 * HomeActivity.
 */
package com.elbenor.learning.activities;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elbenor.learning.R;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAlarmUtility;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class RemindersActivity extends BaseActivity {
    /**
     * Filled by Dagger during AndroidInjection.inject; used as the factory when the
     * ProfileViewModel is built.
     */
    @Inject
    ProfileFactory profileFactory;
    /**
     * Receives the status message, request body and response of a failed profile update.
     */
    @Inject
    ApiErrorHandler apiErrorHandler;
    @BindView(R.id.text_monday)
    TextView textMonday;
    @BindView(R.id.text_tuesday)
    TextView textTuesday;
    @BindView(R.id.text_thursday)
    TextView textThursday;
    @BindView(R.id.text_wednesday)
    TextView textWednesday;
    @BindView(R.id.text_friday)
    TextView textFriday;
    @BindView(R.id.text_saturday)
    TextView textSaturday;
    @BindView(R.id.text_sunday)
    TextView textSunday;
    @BindView(R.id.text_am_pm)
    TextView textAMPM;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.rl_set_time)
    RelativeLayout rlSetTime;
    @BindView(R.id.image_reminder_notification)
    ImageButton imageReminderNotification;
    @BindView(R.id.rl_reminder_notification)
    RelativeLayout rlReminderNotification;
    @BindView(R.id.text_reminder_header)
    TextView textReminderHeader;
    @BindView(R.id.ll_reminder)
    LinearLayout llReminder;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_may_be_later)
    TextView textMayBeLater;
    @BindView(R.id.button_set_reminder)
    Button buttonSetReminder;
    @BindView(R.id.blur_view)
    RealtimeBlurView blurView;
    Calendar setCalendar;
    /**
     * One slot per day view tag, 1 for selected and 0 for not; it is rebuilt from the saved string
     * and resized to that string's length.
     */
    private int[] dayOfWeek = new int[7];
    private String dayOfTheWeekString = "1111111"; //default all the days in the week is selected with '1' and '0' for unselect shown in the binary bits
    /**
     * Last hex day mask computed by processReminderData and set on the request.
     */
    private String hexValue = "";
    private boolean isFromOnBoard = false;
    /**
     * Stays 0 until onCreate reads the FLAG extra: 1 for FLAG "1", 2 for any other value; it picks
     * the wording of the confirmation dialog.
     */
    private int flag = 0;
    /**
     * Hour in 24-hour form (0 to 23), as saved in the session and sent to the server; minute below
     * is kept the same way.
     */
    private int hourOfTheDay;
    private int minute;
    /**
     * Calendar.AM_PM value stored by setCurrentTime and read only by getAm_pm.
     */
    private int am_pm;
    /**
     * Request sent by callSaveProfileAPI; it comes from the DATA extra or from the session user.
     */
    private AddUserRequestPojo addUserRequestPojo;
    ProfileViewModel profileViewModel;
    /**
     * Last request JSON, kept so the error branch can pass it to the error handler.
     */
    JsonObject body;

    private LoginSessionManager sessionManager;

    /**
     * Binds views before any view is touched below, then injects the Dagger fields. With extras,
     * FLAG "1" takes the request from the DATA extra and shows defaults; any other FLAG loads the
     * session user and restores the saved reminder when the saved day string is non-empty.
     * equalsIgnoreCase is called on the FLAG value, so that extra must be present whenever extras
     * exist.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        sessionManager = new LoginSessionManager(this);

        setCalendar = Calendar.getInstance();

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("FLAG").equalsIgnoreCase("1")) {
                addUserRequestPojo = (AddUserRequestPojo) getIntent().getSerializableExtra("DATA");
                flag = 1;
                noReminderSet();
            } else {
                addUserRequestPojo = sessionManager.getUser();
                flag = 2;
                    //check if reminder was previously saved in the session
                    if (!sessionManager.getReminderDaysData().equalsIgnoreCase("")) {
                        setRemindersDataFromSession();
                        isReminderSet(true);
                        if (sessionManager.isReminderNotificationON()) {
                            llReminder.setVisibility(View.VISIBLE);
                        } else {
                            // isReminderSet just selected the toggle, so it is cleared again to
                            // match the stored off state.
                            imageReminderNotification.setSelected(false);
                            llReminder.setVisibility(View.GONE);
                        }

                        //Disable the reminder button
                        enableReminderButton(false);
                    } else {
                        isReminderSet(false);
                        noReminderSet();
                    }
            }
        }
        // Falls back to the session user when there were no extras, or when the DATA extra held
        // nothing.
        if (addUserRequestPojo == null) {
            addUserRequestPojo = sessionManager.getUser();
        }
    }

    /**
     * Copies the saved day string and the 24-hour time into the fields, then refreshes the day
     * views and the time label.
     */
    private void setRemindersDataFromSession() {
        if (sessionManager.getReminderDaysData() != "") {
            dayOfTheWeekString = sessionManager.getReminderDaysData();
            hourOfTheDay = sessionManager.getReminderHourData();
            minute = sessionManager.getReminderMinuteData();
            setWeekOfTheDaySelected();
            setTimeFromResponse();
        }
    }

    /**
     * Default state for a new reminder: all days on, the current time, and the notification row
     * hidden.
     */
    private void noReminderSet() {
        setAllTheDaysSelected(); //By default set All week days selected
        setCurrentTime(); //By default set current time

        rlReminderNotification.setVisibility(View.GONE); //hide reminder notification
    }

    /**
     * Shared toolbar setup for the restore path. With true, the set button is relabelled for a
     * change and disabled until days or time are edited. With false, it gets the set-reminder
     * label, which processReminderData later compares against to tell a first set from a change.
     */
    private void isReminderSet(boolean isReminderSet) {
        textMayBeLater.setVisibility(View.GONE); //hide may be later
        toolbar.setVisibility(View.VISIBLE);
        if (isReminderSet) {
            rlReminderNotification.setVisibility(View.VISIBLE);
            imageReminderNotification.setSelected(true); //By default reminder notification set on
            buttonSetReminder.setText(R.string.change_reminder); //Update this buttonSetReminder title
            buttonSetReminder.setEnabled(false);
            buttonSetReminder.setSelected(false);
            textReminderHeader.setText(R.string.learning_reminder);
        } else {
            rlReminderNotification.setVisibility(View.GONE); //hide reminder notification
            imageReminderNotification.setSelected(false);
            buttonSetReminder.setText(R.string.set_reminder);
        }
    }

    private void setAllTheDaysSelected() {
        //By default set Monday to Sunday selected initially
        textMonday.setSelected(true);
        textTuesday.setSelected(true);
        textWednesday.setSelected(true);
        textThursday.setSelected(true);
        textFriday.setSelected(true);
        textSaturday.setSelected(true);
        textSunday.setSelected(true);
        // validateDay runs on the views just selected, so it enables the button; every dayOfWeek
        // slot is then set to 1 to match.
        validateDay();
        Arrays.fill(dayOfWeek, 1);
    }

    /*
         Set the days selected from the saved binary string. For ex: [1,1,1,0,0,1,0]
         Monday   = 1
         Tuesday  = 1
         Wednesday= 1
         Thursday = 0
         Friday   = 0
         Saturday = 1
         Sunday   = 0
        */
    private void setWeekOfTheDaySelected() {
        // A non-digit character in the saved string makes parseInt below throw
        // NumberFormatException.
        dayOfWeek = new int[dayOfTheWeekString.length()]; // create array of length as the length of character in the string
        LinearLayout linearLayout = findViewById(R.id.ll_week_days);
        for (int i = 0; i < dayOfTheWeekString.length(); i++) {
            char charAfter = dayOfTheWeekString.charAt(i);
            dayOfWeek[i] = Integer.parseInt(String.valueOf(charAfter));
            // Day views are looked up by their tag "0" to "6", the same tags onClick parses, so
            // string positions and views line up.
            TextView textView = linearLayout.findViewWithTag(String.valueOf(i));
            textView.setSelected(dayOfWeek[i] == 1);
        }
    }

    //used for resetting reminder time
    private void setCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // hourOfTheDay keeps the 24-hour value that is saved and sent; am_pm (0 for AM, 1 for PM)
        // only drives the label.
        hourOfTheDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        am_pm = calendar.get(Calendar.AM_PM);

        // Converts 24-hour time to 12-hour display: 0 and 12 both show 12, and other hours show
        // hour % 12, so 15 shows 03 and 9 shows 09 with the %02d padding.
        int hour = (hourOfTheDay == 12 || hourOfTheDay == 0) ? 12 : hourOfTheDay % 12;
        textTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, minute));
        textAMPM.setText(getAm_pm());
    }

    /**
     * Maps the am_pm field; any value other than 0 gives PM.
     */
    private String getAm_pm() {
        String am_pm = "AM";
        if (this.am_pm == 0) {
            am_pm = "AM";
        } else {
            am_pm = "PM";
        }
        return am_pm;
    }

    /**
     * One handler serves every clickable view; the seven day views share a branch that finds the
     * day from its view tag.
     */
    @OnClick({R.id.text_monday, R.id.text_saturday, R.id.text_sunday, R.id.text_tuesday, R.id.text_wednesday, R.id.text_friday,
            R.id.text_thursday, R.id.rl_set_time, R.id.image_reminder_notification, R.id.image_back, R.id.button_set_reminder, R.id.text_may_be_later})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_monday:
            case R.id.text_tuesday:
            case R.id.text_wednesday:
            case R.id.text_thursday:
            case R.id.text_friday:
            case R.id.text_saturday:
            case R.id.text_sunday:
                // The tag is a string index, so tapping the view tagged "3" flips dayOfWeek[3].
                int pos = Integer.valueOf((String) view.getTag()); //Convert tag of the day to integer
                TextView textView = (TextView) view;
                if (!textView.isSelected()) {
                    textView.setSelected(true); //set true - selected
                    dayOfWeek[pos] = 1; //signify the day in binary digit in bit as 1
                } else {
                    textView.setSelected(false);//set false - unselected
                    dayOfWeek[pos] = 0; //signify the day in binary digit in bit as 0
                }
                // Re-checks all day views, so the set button is disabled once the last selected
                // day is cleared.
                validateDay();
                break;

            case R.id.image_reminder_notification:
                // The toggle's selected state holds the current on/off value, so a tap inverts it.
                if (imageReminderNotification.isSelected()) {
                    turnOnOffReminderNotification(false);
                } else {
                    turnOnOffReminderNotification(true);
                }
                break;

            case R.id.image_back:
                onBackPressed();
                break;

            case R.id.button_set_reminder:
                processReminderData();
                break;

            case R.id.rl_set_time:
                showTimePicker();
                break;

            case R.id.text_may_be_later:
                showMaybeLaterAlert();
                // The visited flag is stored as soon as the alert opens, before the user picks
                // either button.
                sessionManager.setIsReminderScreenVisited(true);
                break;
        }
    }

    /*
     * Sends a call to server with days and time where days are set only if it is selected true
     * else set it to 0 and time is in the H:M format
     * Day format is in hexadecimal. For ex: 7f - this will set all the days from Monday to Sunday
     * Time  format is in H:M(24 hrs) for ex 13:21 for 1:21pm
     */
    private void processReminderData() {
        // Rebuilds both strings from dayOfWeek so the latest taps are used; e.g. [1,0,1,0,1,0,0]
        // gives "1010100", which is 84 and hex "54".
        dayOfTheWeekString = getDaysInBinaryString();
        hexValue = convertdayOfTheWeekStringToHex(dayOfTheWeekString);
        YiChiLog.wtf(TAG, "dayOfTheWeekString: " + dayOfTheWeekString + " hexValue: " + hexValue + "time- " + hourOfTheDay + ":" + minute, true);
        // hexValue is null only for an empty day string. The time has no zero padding, so 9:05
        // goes out as 9:5.
        if (hexValue != null) {
            addUserRequestPojo.setDays(hexValue);
            addUserRequestPojo.setTime(hourOfTheDay + ":" + minute);
            callSaveProfileAPI();
        }
        // Session values are written without waiting for the server reply;
        // setRemindersDataFromSession reads them on the next visit.
        sessionManager.setIsReminderScreenVisited(true);
        sessionManager.saveReminderDaysData(dayOfTheWeekString);
        sessionManager.saveReminderHourData(hourOfTheDay);
        sessionManager.saveReminderMinuteData(minute);

        // The button label, as set by isReminderSet, tells a first set from a change. On a change,
        // the existing alarm is cancelled before setAlarmForNotification schedules the new one.
        if (buttonSetReminder.getText().toString().equalsIgnoreCase(getString(R.string.set_reminder))) {
            YichiAnalytics.getInstance(this).setReminder(dayOfTheWeekString, hourOfTheDay + ":" + minute);
        } else {
            YichiAnalytics.getInstance(this).changeReminder(dayOfTheWeekString, hourOfTheDay + ":" + minute);
            YichiAlarmUtility.getInstance().cancelAlarm(this);
        }
        setAlarmForNotification();
    }

    /**
     * Tries setAlarm first; when it returns false, setNextAlarm is called with the same days and
     * time.
     */
    private void setAlarmForNotification() {
        //set Alarm
        if (!YichiAlarmUtility.getInstance().setAlarm(this, dayOfTheWeekString, hourOfTheDay, minute)) {
            YichiAlarmUtility.getInstance().setNextAlarm(this, dayOfTheWeekString, hourOfTheDay, minute);
        }
    }

    /**
     * Persists the on/off status and mirrors it on the toggle. It shows or hides the reminder row,
     * and sets or cancels the alarm from the current fields. The set button is then disabled.
     */
    private void turnOnOffReminderNotification(boolean turnOn) {
        YichiAnalytics.getInstance(this).reminderStatus(turnOn);
        sessionManager.setReminderNotificationStatus(turnOn);
        imageReminderNotification.setSelected(turnOn);
        if (turnOn) {
            llReminder.setVisibility(View.VISIBLE);
            setAlarmForNotification();
        } else {
            llReminder.setVisibility(View.GONE);
            //cancelAlarm
            YichiAlarmUtility.getInstance().cancelAlarm(this);
        }
        enableReminderButton(false);
    }

    /**
     * Serialises the request with Gson and reparses it into a JsonObject, kept in body for the
     * error branch. The view model comes from this activity's ViewModelProvider with the injected
     * factory, and its update LiveData is observed with this activity as lifecycle owner.
     */
    private void callSaveProfileAPI() {
        final Gson gson = new Gson();
        String res = gson.toJson(addUserRequestPojo);
        body = new JsonParser().parse(res).getAsJsonObject();
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callUpdateProfileApi("application/json", sessionManager.getdetails().getSkUserId(), body);
        profileViewModel.getUpdateProfileData().observe(this, this::processUpdateProfileApi);
    }

    /**
     * Handles each status the update LiveData emits. LOADING shows the progress dialog. SUCCESS
     * closes it, shows the confirmation dialog and marks notifications on in the session. ERROR
     * closes it and hands the message, request body, serialised response and class name to the
     * error handler.
     */
    private void processUpdateProfileApi(ServerResponse<ArrayList<UpdateProfilePojo>> response) {
        switch (response.statusType) {
            case LOADING:
                showProgressDialog(this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                showRemindersSetAlert();
                sessionManager.setReminderNotificationStatus(true);
                break;
            case ERROR:
                dismissProgressDialog();
                String strResponse = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, this, response.getStatusMessage(),body,strResponse,getLocalClassName());
                break;
        }
    }

    /**
     * Shows a stored 24-hour time in 12-hour form, taking AM or PM from the hour itself because
     * am_pm is not restored from the session; e.g. hour 0 minute 30 shows 12:30 AM, and hour 12
     * shows 12 with PM.
     */
    private void setTimeFromResponse() {

        int hour = (hourOfTheDay == 12 || hourOfTheDay == 0) ? 12 : hourOfTheDay % 12;
        textTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, minute));
        textAMPM.setText((hourOfTheDay >= 12) ? "PM" : "AM");
    }


    /**
     * Enables the set button when at least one day view is selected and disables it when none are.
     */
    private void validateDay() {
        if (!textMonday.isSelected() && !textTuesday.isSelected() && !textWednesday.isSelected() &&
                !textThursday.isSelected() && !textThursday.isSelected() && !textFriday.isSelected() &&
                !textSaturday.isSelected() && !textSunday.isSelected()) {
            enableReminderButton(false);
        } else {
            enableReminderButton(true);
        }
    }

    /*
    * Convert the selected days in the binary string format where at index 0 denotes for Monday to index 6 Sunday
    * and if selected the day then 1 will represent else 0
    * For ex:
    *   if only  Monday, Tuesday and Wednesday is selected then it will look like this "1110000"
    * */
    private String getDaysInBinaryString() {
        // Appends each slot's digit in index order; [1,0,1,0,0,0,1] gives "1010001".
        StringBuilder str = new StringBuilder();
        for (int i : dayOfWeek) {
            str.append(i);
        }
        return str.toString();
    }

    /*
    * Opens Time picker dialog to set time
    * It opens with the current time
    * */
    private void showTimePicker() {
        // The picker starts at the current time; hourOfTheDay and minute change only on a choice.
        Calendar mcurrentTime = Calendar.getInstance();
        int currentHour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int currentMinute = mcurrentTime.get(Calendar.MINUTE);
        // The last argument, false, selects the 12-hour clock view, but selectedHour still arrives
        // as 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.TimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                hourOfTheDay = selectedHour;
                minute = selectedMinute;
                // e.g. 17:05 displays as 05:05 PM, and 0:15 as 12:15 AM.
                int hour = (hourOfTheDay == 12 || hourOfTheDay == 0) ? 12 : hourOfTheDay % 12;
                textTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, selectedMinute));
                textAMPM.setText((selectedHour >= 12) ? "PM" : "AM");
                // Enables the Reminder button.
                enableReminderButton(true);
            }
        }, currentHour, currentMinute, false); //12 hour view

        timePickerDialog.show();
    }

    //Enable and disable the Reminder button
    private void enableReminderButton(boolean isEnabled) {
        //This line will enable and disable reminder button.
        buttonSetReminder.setEnabled(isEnabled);
    }

    /*
* Opens a dialog asking the user to confirm skipping the reminder
* */
    private void showMaybeLaterAlert() {
        // Reuses layout_premium_alert and relabels its two buttons. The leave button becomes "add
        // now" and keeps the user here; the continue button becomes "later" and goes to
        // HomeActivity.
        YichiAnalytics.getInstance(this).maybeLater(YichiAnalytics.ScreenName.reminderscreen.name());
        ViewGroup viewGroup = findViewById(android.R.id.content);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // The blur view behind the dialog is shown with a translucent colour; the dialog's own dim
        // is cleared below, so the blur gives the backdrop.
        showBlur("#3C1B2A49");
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_premium_alert, viewGroup, false);
        final ImageView imageClose = dialogView.findViewById(R.id.image_close);
        final Button buttonLeave = dialogView.findViewById(R.id.btn_leave);
        final Button buttonContinue = dialogView.findViewById(R.id.btn_continue);
        final TextView textDescription = dialogView.findViewById(R.id.text_description);
        TextView tvSpeaking = dialogView.findViewById(R.id.tv_speaking);
        tvSpeaking.setText(R.string.ar_you_sure);
        textDescription.setText(R.string.reminder_may_be_later_description);
        imageClose.setVisibility(View.GONE);
        buttonLeave.setText(R.string.add_now);
        buttonContinue.setText(R.string.later);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not cancel, and the key listener below consumes Back, so the
        // dialog closes only through its buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YichiAnalytics.getInstance(RemindersActivity.this).maybeLater(YichiAnalytics.ScreenName.reminderscreen.name());
                alertDialog.dismiss();
                // Hides the blur directly, as hideBlur would, before leaving for HomeActivity and
                // finishing this screen.
                blurView.setVisibility(View.GONE);
                Intent intent = new Intent(RemindersActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

        buttonLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Stay on the screen to add the reminder now.
                alertDialog.dismiss();
                hideBlur();
            }
        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Returning true swallows the Back key, so the dialog's default cancel never runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;

            }
        });
        alertDialog.show();
    }

    /*
     * Opens a dialog confirming that the reminder is set
     * */
    private void showRemindersSetAlert() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        showBlur("#3C1B2A49");
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_premium_alert, viewGroup, false);
        final ImageView imageClose = dialogView.findViewById(R.id.image_close);
        final Button buttonLeave = dialogView.findViewById(R.id.btn_leave);
        final Button buttonContinue = dialogView.findViewById(R.id.btn_continue);
        final TextView textDescription = dialogView.findViewById(R.id.text_description);
        TextView tvSpeaking = dialogView.findViewById(R.id.tv_speaking);
        // flag 1 gets the success wording; flag 2 and the default 0 get the done wording.
        if (flag == 1) {
            tvSpeaking.setText(R.string.reminder_success_text);
            textDescription.setText(R.string.reminder_description);
        } else {
            tvSpeaking.setText(R.string.done);
            textDescription.setText(R.string.you_will_be_notified);
        }
        imageClose.setVisibility(View.GONE);
        buttonLeave.setText(R.string.got_it_reminder);
        // Only one button remains; it dismisses the dialog, clears the blur, and opens
        // HomeActivity before finishing this screen.
        buttonContinue.setVisibility(View.GONE);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        buttonLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                hideBlur();
                Intent intent = new Intent(RemindersActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;

            }
        });
        alertDialog.show();
    }

    /**
     * Color.parseColor accepts #RRGGBB or #AARRGGBB; any other format throws
     * IllegalArgumentException.
     */
    public void showBlur(String color) {
        blurView.setBackgroundColor(Color.parseColor(color));
        blurView.setVisibility(View.VISIBLE);
    }

    public void hideBlur() {
        blurView.setVisibility(View.GONE);
    }

    /*
     * Converts the selected day Monday to Sunday of a week to a hexadecimal value. For ex
     * if Monday, Tuesday and Wednesday is selected then the binary string looks like this:
     * "1110000" and it will be converted to hexadecimal string. in this case hexdecimal is: "70"
     * */
    private String convertdayOfTheWeekStringToHex(String dayOfWeekInBinary) {
        // Null or empty input gives null, which processReminderData treats as nothing to send.
        if (dayOfWeekInBinary == null || dayOfWeekInBinary.isEmpty()) {
            return null;
        }

        // Parses in radix 2, so a character other than 0 or 1 throws NumberFormatException. The
        // hex result has no leading zeros: "0000001" gives "1", and "0100000" gives "20".
        int decimal = Integer.parseInt(dayOfWeekInBinary, 2); // Parse binary to decimal
        String hexStr = Integer.toString(decimal, 16); // Parse decimal to hexadecimal
        return hexStr;
    }

    /**
     * Delegates to the superclass Back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
