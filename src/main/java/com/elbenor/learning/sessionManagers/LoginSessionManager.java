/*
 * Keeps the app's persistent user state in one private SharedPreferences file: login and profile
 * fields, subscription details, sign-up progress, onboarding and reminder flags, streaks, player
 * settings, coins and a JSON-encoded course list. The constructor opens the file and one editor.
 * Setters stage values on that shared editor and commit synchronously, and getters read straight
 * from the preferences with a default chosen per key. Several keys have more than one writer
 * (first name, gender, profile picture, time spent), so the last call wins. logoutUser and
 * clearSession wipe every key, including onboarding, reminder and settings values.
 */
package com.elbenor.learning.sessionManagers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbenor.learning.activities.OnBoardingActivity;
import com.elbenor.learning.models.UpdateStreaks;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each instance holds its own editor on the same named file, so two instances stage changes
 * separately and each commit writes only its own staged puts.
 */
public class LoginSessionManager {

    public static final String KEY_LESSON_ID = "lesson_id";
    public static final String KEY_LESSON_NAME = "lesson_name";
    public static final String KEY_DAY = "days";
    /**
     * The value "time" is the reminder time from the profile; time spent is stored separately
     * under "time_spent".
     */
    public static final String KEY_REMINDER_TIME = "time";
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";
    private static final String IS_USER_SIGNUP = "is_sign_up";
    private static final String IS_DEMO_ATTENDED = "IsDemoAttended";
    /**
     * Read with a default of true, so an absent key means the first time has not been marked done.
     */
    private static final String KEY_FIRST_TIME_AUDIO = "FirstTIme";
    private static final String KEY_PRESENT_FRAGMENT = "presentFragment";
    public static final String KEY_LISTEN_TOOL_TIP = "listen_tool_tip";
    private static final String IS_REMINDER_SET_DONE = "is_reminder_set_done";
    public static final String KEY_IS_REMINDER_SCREEN_VISITED = "is_reminder_screen_visited";
    public static final String KEY_REMINDER_NOTIFICATION = "reminder_notification";
    public static final String KEY_REMINDER_DAYS_DATA = "reminder_data";
    public static final String KEY_REMINDER_HOUR = "reminder_hour";
    public static final String KEY_REMINDER_MINUTE = "reminder_minute";

    private static final String KEY_SUBSCRIBED = "isSubscribe";
    private static final String KEY_PROFILE_PIC = "profile_pic";
    private static final String KEY_IS_DATA_CHANGED = "data_changed";
    public static final String KEY_SK_USER_ID = "sk_user_Id";
    /**
     * Written by createsession, createUserLoginSession, setUserDetails and setuser (step 1), and
     * read back by both getUserDetails and getUser.
     */
    public static final String KEY_first_name = "first_name";
    public static final String KEY_Last_name = "last_name";
    public static final String KEY_email = "email";
    public static final String KEY_use_id = "user_Id";
    private static final String KEY_CCP = "country_code";
    public static final String KEY_mobile = "mobile_no";
    public static final String KEY_password = "password";
    /**
     * Stored with putInt, unlike the other subscription fields, which are strings or a boolean.
     */
    public static final String KEY_NO_DAYS_LEFT = "no_Of_Days_Left";
    private static final String KEY_IS_EXPAND_CHANGED = "expand_changed";
    private static final String KEY_BREAKDOWN_POPUP = "breakdownpopup";
    private static final String KEY_FIRST_PERMISSION = "first_permmission";
    private static final String KEY_ARRAY_LIST = "array_list";
    private static final String KEY_COURSEID = "course_id";
    private static final String KEY_TIME = "time_spent";
    private static final String KEY_SPEED = "speed";
    private static final String KEY_VOICE = "voice";
    private static final String KEY_USER_PROFILE = "user_profile";
    private static final String KEY_IS_ENG = "eng";
    private static final String KEY_IS_CHAR = "char";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_END_TIME = "end_time";
    public static final String KEY_AUTORENEW = "autoRenewing";
    public static final String KEY_SUBSCRIPTIO_TYPE = "subscription_type";
    public static final String KEY_SUBSCRIPTION_ID = "sk_user_subscription_id";
    private static final String KEY_LASTVISTED = "last_visited";
    private static final String KEY_STREAKS = "streak";
    private static final String DIALOG_SHOWN = "dialog_shown";
    private static final String KEY_COIN = "coin";
    public static final String KEY_PURCHASE_TOKEN = "google_purchase_token";
    public static final String KEY_PURCHASE_FAIL = "purchase_fail";
    private static final String KEY_SIGN_UP_NUMBER = "sign_number";
    private static final String KEY_SIGN_UP_CODE = "sign_code";
    private static final String KEY_SIGN_UP_GENDER = "sign_gender";
    private static final String KEY_SIGN_UP_OCCUPATION = "sign_occupation";
    private static final String KEY_SIGN_UP_PROFICIENCY = "sign_proficiency";
    private static final String KEY_SIGN_UP_PURPOSE = "sign_purpose";
    /**
     * General gender, distinct from the sign-up gender key; getUser starts from this one and
     * replaces it with the sign-up value for steps 1 to 3.
     */
    private static final String KEY_GENDER = "gender";
    private static final String KEY_FRAGENT_SIGNUP = "fragment_sign_up";
    private static final String IS_USER_TRAIL = "is_trail";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_AUDIO_SPEED = "audio_speed";
    public static final String KEY_DIRECTION_BUBBLE_ENDED = "direction_bubble_ended";

    // Shared Preferences
    private SharedPreferences pref;
    // Editor for Shared preferences
    private SharedPreferences.Editor editor1;
    // Context
    private Context _context;
    // Sharedpref file name
    private static final String PREFER_NAME = "TopViewPref";

    // Constructor
    public LoginSessionManager(Context context) {
        // Kept so checkDemoAudiosAttended can start an activity from whatever context built this
        // manager.
        this._context = context;
         // Every value here lives in this one named file, so renaming it leaves all saved state
         // behind.
         pref = _context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        // The editor is made once and reused, so any put left uncommitted by one method is written
        // by the next commit made through this instance.
        editor1 = pref.edit();
    }

    /**
     * Create login session
     * */

    public void createsession(UpdateProfilePojo session) {
        // Storing login value as TRUE
        editor1.putBoolean(IS_USER_LOGIN, true);
        // The sk user id comes from the profile.
        editor1.putString(KEY_SK_USER_ID, session.getSkUserId());
        // The first name also goes to user_name, so getUserName returns it until saveUserName
        // replaces it.
        editor1.putString(KEY_first_name, session.getFirstName());
        editor1.putString(KEY_USER_NAME, session.getFirstName());
        editor1.putString(KEY_email, session.getEmail());
        editor1.putString(KEY_mobile, session.getMobileNo());
        editor1.putString(KEY_CCP, session.getCountryCode());
        editor1.putString(KEY_GENDER, session.getGender());
        // The user id is stored as text and read back as a String by getUserId.
        editor1.putString(KEY_use_id, String.valueOf(session.getUserId()));
        editor1.putString(KEY_PROFILE_PIC, String.valueOf(session.getProfilePic()));
        editor1.putString(KEY_REMINDER_TIME, session.getTime());
        // Days and time are stored here so getUser can copy them into the request object later.
        editor1.putString(KEY_DAY, session.getDays());


        // commit changes
        editor1.commit();
    }

    /**
     * Returns "" when no login session has been saved or after the file is cleared.
     */
    public String getUserId(){
        return pref.getString(KEY_use_id, "");
    }

    /**
     * Returns true when the login flag is absent or false, so a true result means the caller has
     * no logged-in user.
     */
    public boolean checkLogin() {

        return !this.isUserLoggedIn();
    }

    /**
     * Returns true only when it has started OnBoardingActivity because the demo flag is not yet
     * set; otherwise it returns false with no side effect.
     */
    public boolean checkDemoAudiosAttended() {
        if (!this.isDemoAudioAttended()) {
            // demo audios not attended yet, redirect to OnBoardingActivity
            Intent i = new Intent(_context, OnBoardingActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because _context may not be an Activity, and
            // CLEAR_TOP drops any activities above an existing OnBoardingActivity.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting OnBoardingActivity
            _context.startActivity(i);
            return true;
        }
        return false;

    }

    /**
     * Get stored session data
     * */
    public AddUserSuccessPojo getUserDetails() {
        HashMap<String, String> user = new HashMap<>();

        AddUserSuccessPojo pojo = new AddUserSuccessPojo();
        
        
        // Defaults differ by field: sk user id, gender and profile picture come back null, while
        // name, email, mobile and country code come back as "".
        pojo.setSkUserId(pref.getString(KEY_SK_USER_ID,null));
        pojo.setFirstName(pref.getString(KEY_first_name, ""));
        pojo.setEmail(pref.getString(KEY_email, ""));
        pojo.setMobileNo(pref.getString(KEY_mobile, ""));
        pojo.setCountryCode(pref.getString(KEY_CCP, ""));
        pojo.setGender(pref.getString(KEY_GENDER,null));
        pojo.setProfilePic(pref.getString(KEY_PROFILE_PIC,null));
        return pojo;
    }
    /**
     * Every field defaults to null here, unlike getUserDetails, and no profile picture is copied.
     */
    public OtpPojo getdetails(){
        HashMap<String, String> user = new HashMap<>();

        OtpPojo pojo = new OtpPojo();
        pojo.setSkUserId(pref.getString(KEY_SK_USER_ID,null));
        pojo.setFirstName(pref.getString(KEY_first_name, null));
        pojo.setEmail(pref.getString(KEY_email, null));
        pojo.setMobileNo(pref.getString(KEY_mobile, null));
        pojo.setCountryCode(pref.getString(KEY_CCP, null));
        pojo.setGender(pref.getString(KEY_GENDER,null));

        return pojo;
    }


    /**
     * Clear session details
     * */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor1.clear();
        editor1.commit();

    }
    /**
     * Same effect as logoutUser: every key in the file is removed in one commit.
     */
    public void clearSession() {
        // Clearing all data from Shared Preferences
        editor1.clear();
        editor1.commit();

    }


    /**
     * Quick check for login
     * **/
    // Get Login State
    public boolean isUserLoggedIn() {
        return pref.getBoolean(IS_USER_LOGIN, false);
    }


    public boolean isDemoAudioAttended() {
        return pref.getBoolean(IS_DEMO_ATTENDED, false);
    }

    public void setFirstTime() {
        // Writing false records that the first time has passed; checkIsFirstTime then returns
        // false.
        editor1.putBoolean(KEY_FIRST_TIME_AUDIO,false);
        editor1.commit();
    }
    public boolean checkIsFirstTime(){
        return pref.getBoolean(KEY_FIRST_TIME_AUDIO,true);
    }


    /**
     * The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
     */
    public void setKeySubscribed(Boolean subscribed) {

        editor1.putBoolean(KEY_SUBSCRIBED, subscribed);
        editor1.commit();
    }

    public void setSubDetails(CourseViewPojo.SubscriptionInfo subDetails) {

        editor1.putString(KEY_START_TIME, subDetails.getStartTimeMillis());
        editor1.putString(KEY_END_TIME, subDetails.getExpiryTimeMillis());
        editor1.putInt(KEY_NO_DAYS_LEFT, subDetails.getNoOfDaysLeft());
        editor1.putString(KEY_SUBSCRIPTIO_TYPE, subDetails.getSubscriptionType());
        editor1.putString(KEY_SUBSCRIPTION_ID, subDetails.getSkUserSubscriptionId());

        // A null auto-renew value is saved as false, so getSubdetails cannot tell an unknown value
        // from false.
        if (subDetails.getAutoRenewing() != null)
            editor1.putBoolean(KEY_AUTORENEW, subDetails.getAutoRenewing());
        else
            editor1.putBoolean(KEY_AUTORENEW, false);

        editor1.commit();
    }



    public void setKeyPurchaseToken(String purchaseToken) {

        // putString returns the editor itself, so the commit in the same chain writes this token.
        editor1.putString(KEY_PURCHASE_TOKEN, purchaseToken).commit();
    }


    /**
     * Combines the fields saved by setSubDetails with the purchase token saved separately by
     * setKeyPurchaseToken. Absent times and token come back null, absent days left comes back 0,
     * and absent type and id come back "".
     */
    public CourseViewPojo.SubscriptionInfo getSubdetails() {
        HashMap<String, String> user = new HashMap<>();

        CourseViewPojo.SubscriptionInfo pojo = new CourseViewPojo.SubscriptionInfo();
        pojo.setStartTimeMillis((pref.getString(KEY_START_TIME, null)));
        pojo.setExpiryTimeMillis(pref.getString(KEY_END_TIME, null));
        pojo.setNoOfDaysLeft(pref.getInt(KEY_NO_DAYS_LEFT, 0));
        pojo.setSubscriptionType(pref.getString(KEY_SUBSCRIPTIO_TYPE, ""));
        pojo.setSkUserSubscriptionId(pref.getString(KEY_SUBSCRIPTION_ID, ""));
        pojo.setAutoRenewing(pref.getBoolean(KEY_AUTORENEW, false));
        pojo.setPurchaseToken(pref.getString(KEY_PURCHASE_TOKEN,null));

        return pojo;
    }

    public boolean isSubscribed() {
        return pref.getBoolean(KEY_SUBSCRIBED, false);
    }

    public void saveProfile(String image) {
        editor1.putString(KEY_PROFILE_PIC, image);

        editor1.commit();
    }

    public String getProfile() {
        // The default is a single space, not "", so a check for an empty string does not catch a
        // picture that was never saved.
        return pref.getString(KEY_PROFILE_PIC, " ");
    }

    public void setisDataChanged(boolean value) {
        editor1.putBoolean(KEY_IS_DATA_CHANGED, value);
        editor1.commit();
    }

    /**
     * Set true by setUserDetails for each profile it stores; it is false until then or after a
     * clear.
     */
    public boolean getisDataChanged() {
        pref.getBoolean(KEY_IS_DATA_CHANGED, false);
        return pref.getBoolean(KEY_IS_DATA_CHANGED, false);
    }
    /**
     * Unlike createsession, this also stores the last name and saves the profile picture as given,
     * but writes no reminder time or days.
     */
    public void createUserLoginSession(OtpPojo session) {
        // Storing login value as TRUE
        editor1.putBoolean(IS_USER_LOGIN, true);
        editor1.putString(KEY_SK_USER_ID, session.getSkUserId());
        editor1.putString(KEY_first_name, session.getFirstName());
        editor1.putString(KEY_Last_name, session.getLastName());
        editor1.putString(KEY_USER_NAME, session.getFirstName());
        editor1.putString(KEY_PROFILE_PIC, session.getProfilePic());
        editor1.putString(KEY_email, session.getEmail());

        editor1.putString(KEY_mobile, session.getMobileNo());
        editor1.putString(KEY_CCP, session.getCountryCode());
        editor1.putString(KEY_GENDER, session.getGender());
        editor1.putString(KEY_use_id, String.valueOf(session.getUserId()));


        // commit changes
        editor1.commit();
    }
    public void setUserProfile(String profile){
        editor1.putString(KEY_USER_PROFILE,profile);
        editor1.commit();
    }
    /**
     * Splits the full name held in getFirstName at its first space. For "Ana Maria Lopez", index
     * is 3, first name "Ana", last name "Maria Lopez". For "Ana", indexOf gives -1, and
     * substring(0, -1) throws, so the catch stores "Ana" with an empty last name. A leading space
     * gives index 0, and the else branch stores the whole string. With several entries, each later
     * one overwrites the earlier ones.
     */
    public void setUserDetails(ArrayList<UpdateProfilePojo> pojo) {
        String firstName = "";
        if (pojo != null) {
            for (int i = 0; i < pojo.size(); i++) {
                try {
                    final int index = pojo.get(i).getFirstName().indexOf(" ");
                    if (index != 0) {
                        firstName = pojo.get(i).getFirstName().substring(0, index);
                        final String lastName = pojo.get(i).getFirstName().substring(index).trim();

                        editor1.putString(KEY_first_name, firstName);
                        editor1.putString(KEY_Last_name,lastName);

                    } else {
                        firstName = pojo.get(i).getFirstName();
                         editor1.putString(KEY_first_name, firstName);
                         editor1.putString(KEY_Last_name,"");
                    }
                } catch (final Exception e) {
                    // If the name itself is null, null is passed to putString, which
                    // SharedPreferences treats as removing the key.
                    firstName = pojo.get(i).getFirstName();
                    editor1.putString(KEY_first_name, firstName);
                    editor1.putString(KEY_Last_name,"");
                }

                editor1.putString(KEY_email, pojo.get(i).getEmail());
                editor1.putString(KEY_mobile, pojo.get(i).getMobileNo());
                editor1.putString(KEY_GENDER, pojo.get(i).getGender());
                editor1.putString(KEY_GENDER, pojo.get(i).getGender());
                editor1.putString(KEY_GENDER, pojo.get(i).getGender());

                // setisDataChanged commits the shared editor, so the name, email, mobile and
                // gender staged just above are written at this point, not only at the final
                // commit.
                setisDataChanged(true);
            }
        }

        // A null or empty list stages nothing, so this commit writes only puts left pending on the
        // editor, and the data-changed flag stays as it was.
        editor1.commit();


    }
    /**
     * The voice-related settings read back by getSettings; nothing else in this class writes these
     * three keys.
     */
    public void setSetting(boolean ischar, boolean iseng, int speed) {
        editor1.putBoolean(KEY_IS_CHAR, ischar);
        editor1.putBoolean(KEY_IS_ENG, iseng);
        editor1.putInt(KEY_SPEED, speed);
        editor1.commit();
    }
    public void setKeyCoin(int coin) {

        editor1.putInt(KEY_COIN, coin);
        editor1.commit();
    }
    public int getCoin() {
        // Returns 0 until setKeyCoin has stored a value, and again after a clear.
        return pref.getInt(KEY_COIN, 0);

    }
    public SettingsPojo getSettings(){
        SettingsPojo pojo = new SettingsPojo();
        // Before any setSetting call, both flags default to true and the speed defaults to 12.
        pojo.setIsChar(pref.getBoolean(KEY_IS_CHAR,true));
        pojo.setIsEng(pref.getBoolean(KEY_IS_ENG,true));
        pojo.setSpeed(pref.getInt(KEY_SPEED,12));
        return pojo ;
    }
    public String getUserProfile(){
        return pref.getString(KEY_USER_PROFILE,"");
    }


    /**
     * frag is the sign-up step reached. Number and country code are always saved. Step 1 adds
     * gender and first name, step 2 adds gender and purpose, and step 3 adds occupation and
     * proficiency as well. Any other value saves only number and code. The sign-up and trial flags
     * are then set true in the same commit.
     */
    public void setuser(AddUserRequestPojo pojo,int frag){
        editor1.putInt(KEY_FRAGENT_SIGNUP,frag);
        editor1.putString(KEY_SIGN_UP_NUMBER,pojo.getMobileNo());
        editor1.putString(KEY_SIGN_UP_CODE,pojo.getCountryCode());

        switch (frag){
            case 1:
                editor1.putString(KEY_SIGN_UP_GENDER,pojo.getGender());
                editor1.putString(KEY_first_name,pojo.getFirstName());
                break;
            case 2:
                editor1.putString(KEY_SIGN_UP_GENDER,pojo.getGender());
                editor1.putString(KEY_SIGN_UP_PURPOSE,pojo.getPurpose());
                break;
            case 3:
                editor1.putString(KEY_SIGN_UP_GENDER,pojo.getGender());
                editor1.putString(KEY_SIGN_UP_PURPOSE,pojo.getPurpose());
                editor1.putString(KEY_SIGN_UP_OCCUPATION,pojo.getOccupation());
                editor1.putString(KEY_SIGN_UP_PROFICIENCY,pojo.getProficiency());

        }
        editor1.putBoolean(IS_USER_SIGNUP, true);
        editor1.putBoolean(IS_USER_TRAIL, true);

        editor1.commit();

    }
    public int getFrag(){
        // Returns 0 when no sign-up step has been saved.
        return pref.getInt(KEY_FRAGENT_SIGNUP,0);

    }

    /**
     * Rebuilds the sign-up request from stored keys; any value never saved comes back as "".
     */
    public AddUserRequestPojo getUser() {
        int frag = pref.getInt(KEY_FRAGENT_SIGNUP, 0);

        AddUserRequestPojo pojo = new AddUserRequestPojo();
        pojo.setMobileNo(pref.getString(KEY_SIGN_UP_NUMBER, ""));
        pojo.setCountryCode(pref.getString(KEY_SIGN_UP_CODE, ""));
        pojo.setFirstName(pref.getString(KEY_first_name,""));
        // Starts from the general gender key; for steps 1 to 3 it is then replaced by the sign-up
        // gender.
        pojo.setGender(pref.getString(KEY_GENDER,""));
        pojo.setDays(pref.getString(KEY_DAY,""));
        pojo.setTime(pref.getString(KEY_REMINDER_TIME,""));
        pojo.setProfilePic(pref.getString(KEY_PROFILE_PIC,""));

        switch (frag) {
            // At step 1, purpose is read too; it is "" unless a step-2 or step-3 save wrote it.
            case 1:
                pojo.setGender(pref.getString(KEY_SIGN_UP_GENDER, ""));
                pojo.setPurpose(pref.getString(KEY_SIGN_UP_PURPOSE, ""));
                break;
            case 2:
                pojo.setGender(pref.getString(KEY_SIGN_UP_GENDER, ""));
                pojo.setPurpose(pref.getString(KEY_SIGN_UP_PURPOSE, ""));
                pojo.setOccupation(pref.getString(KEY_SIGN_UP_OCCUPATION, ""));
                break;
            case 3:
                pojo.setGender(pref.getString(KEY_SIGN_UP_GENDER, ""));
                pojo.setPurpose(pref.getString(KEY_SIGN_UP_PURPOSE, ""));
                pojo.setOccupation(pref.getString(KEY_SIGN_UP_OCCUPATION, ""));
                pojo.setProficiency(pref.getString(KEY_SIGN_UP_PROFICIENCY, ""));


        }
        return pojo;
    }

    public boolean isUserSignUp() {
        // Set true by setuser and cleared by userInSignUpRemove or a full clear.
        return pref.getBoolean(IS_USER_SIGNUP, false);
    }

    public boolean isReminderDone() {
        return pref.getBoolean(IS_REMINDER_SET_DONE, false);
    }

    public boolean isUserTrail() {
        // Set true by setuser and turned off by userTrailRemove.
        return pref.getBoolean(IS_USER_TRAIL, false);
    }

    public void userTrailRemove(){
        editor1 .putBoolean(IS_USER_TRAIL,false);
        editor1.commit();
    }

    public void userInSignUpRemove(){
        editor1 .putBoolean(IS_USER_SIGNUP,false);
        editor1.commit();
    }
    public String getisDataExpand() {
        // Holds any string the caller chose; "" means it was never set.
        return pref.getString(KEY_IS_EXPAND_CHANGED, "");
    }
    public void setisFirstPermisson(boolean value) {
        editor1.putBoolean(KEY_FIRST_PERMISSION, value);
        editor1.commit();
    }

    public boolean getFirstPermission() {
        // Defaults to false until setisFirstPermisson stores a value.
        return pref.getBoolean(KEY_FIRST_PERMISSION, false);

    }

    public void setisDataExpand(String value) {
        editor1.putString(KEY_IS_EXPAND_CHANGED, value);
        editor1.commit();
    }
    public void saveUserName(String audio) {
        // Overrides the user_name value that the login methods fill with the first name.
        editor1.putString(KEY_USER_NAME, audio);
        editor1.commit();
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME, "");
    }
    public void setVoice(String audio) {
        editor1.putString(KEY_VOICE, audio);
        editor1.commit();
    }


    public String getVoice() {
        // Falls back to "female" when no voice has been chosen.
        return pref.getString(KEY_VOICE, "female");
    }


    /**
     * Time spent is shared with setStreaks, so whichever method commits last decides the value
     * getStreakse returns.
     */
    public void setCourseIDTime(String courseid, String time) {
        editor1.putString(KEY_TIME, time);
        editor1.putString(KEY_COURSEID, courseid);
        editor1.commit();
    }
    public String getKeyCourseid() {
        // Defaults to "1" when no course id has been stored.
        return pref.getString(KEY_COURSEID, "1");
    }
    public String getTime() {
        return pref.getString(KEY_TIME, "0");
    }
    /**
     * Absent streak, time spent and last-visited values each default to "0", and the course id
     * defaults to "1" through getKeyCourseid.
     */
    public UpdateStreaks getStreakse(){
        UpdateStreaks streaks = new UpdateStreaks();
            streaks.setTimeSpent(pref.getString(KEY_TIME,"0"));
            streaks.setStreak(pref.getString(KEY_STREAKS,"0"));
            streaks.setLastVisitedDate(pref.getString(KEY_LASTVISTED,"0"));
            streaks.setCourseId(getKeyCourseid());

            return streaks;
    }

    /**
     * Parameters map in this order: value to streak, lasttime to last-visited date, time to time
     * spent.
     */
    public void setStreaks(String value,String lasttime,String time ){
        editor1.putString(KEY_LASTVISTED,lasttime);
        editor1.putString(KEY_STREAKS,value);
        editor1.putString(KEY_TIME,time);
        editor1.commit();
    }
    /**
     * Any element type is serialized, but getList always parses as HskcourseList, so only lists of
     * that type read back correctly.
     */
    public <T> void setList(ArrayList<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        set(KEY_ARRAY_LIST, json);
    }
    /**
     * Writes any key given and commits at once, so callers can overwrite keys this class also
     * manages.
     */
    public void set(String key, String value) {
        editor1.putString(key, value);
        editor1.commit();
    }
    public ArrayList<CourseViewPojo.HskcourseList> getList() {
        ArrayList<CourseViewPojo.HskcourseList> arrayList = new ArrayList<>();
        // When nothing is stored, the method returns the empty list created above, never null.
        String serializedObject = pref.getString(KEY_ARRAY_LIST, null);
        if (serializedObject != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the full generic type that erasure would
            // otherwise lose, so Gson builds HskcourseList elements rather than maps.
            Type type = new TypeToken<ArrayList<CourseViewPojo.HskcourseList>>() {
            }.getType();
            // If setList was given null, the stored text is "null", and fromJson then returns null
            // here.
            arrayList = gson.fromJson(serializedObject, type);
        }
        return arrayList;
    }

    public void dialogShown(){
        // There is no reset other than a full clear, so once set, getDialogShow stays true.
        editor1.putBoolean(DIALOG_SHOWN,true);
        editor1.commit();

    }

    public boolean getDialogShow(){
        return pref.getBoolean(DIALOG_SHOWN,false);
    }


    public  boolean isPuchasefail(){
        return  pref.getBoolean(KEY_PURCHASE_FAIL,false);
    }

    /**
     * The Boolean is unboxed, so null throws a NullPointerException before anything is staged.
     */
    public void setKeyPurchaseFail(Boolean fail) {
        editor1.putBoolean(KEY_PURCHASE_FAIL, fail);
        editor1.commit();
    }

    public void setlessonId(String lessonId, String lessonName){
        editor1.putString(KEY_LESSON_ID,lessonId);
        editor1.putString(KEY_LESSON_NAME,lessonName);
        editor1.commit();
    };

    public String getlessonId(){
        // Both lesson getters return "0" when no lesson has been saved.
        return pref.getString(KEY_LESSON_ID, "0");
    }

    public String getLessonName(){
        return pref.getString(KEY_LESSON_NAME, "0");
    }

    public void createDemoAudiosAttendedStatus() {
        // This flag is what checkDemoAudiosAttended tests before it redirects to onboarding.
        editor1.putBoolean(IS_DEMO_ATTENDED, true);
        editor1.commit();
    }

    public void setOnBoardingState(String fragment){
        // Stores the caller's fragment label as plain text; getOnBoardingState returns "" until
        // one is saved.
        editor1.putString(KEY_PRESENT_FRAGMENT,fragment);
        editor1.commit();
    }
    public String getOnBoardingState(){
        return pref.getString(KEY_PRESENT_FRAGMENT,"");
    }

    /**
     * Despite its name this writes rather than reads: it sets the flag to true, and only a full
     * clear resets it.
     */
    public void isDirectionBubblesEnded() {
        editor1.putBoolean(KEY_DIRECTION_BUBBLE_ENDED, true);
        editor1.commit();
    }

    public boolean getIsDirectionBubblesEnded() {
        return pref.getBoolean(KEY_DIRECTION_BUBBLE_ENDED, false);
    }

    public boolean getIsReminderScreenVisited()
    {
        // Defaults to false until setIsReminderScreenVisited stores a value.
        return pref.getBoolean(KEY_IS_REMINDER_SCREEN_VISITED,false);
    }

    public void setIsReminderScreenVisited(boolean isReminderScreenVisited)
    {
        editor1.putBoolean(KEY_IS_REMINDER_SCREEN_VISITED, isReminderScreenVisited);
        editor1.commit();
    }

    /**
     * Writes the sign-up number and code keys, not mobile_no and country_code, so getUser sees
     * these values and getUserDetails does not.
     */
    public void setuserDetails(AddUserRequestPojo session) {
        editor1.putString(KEY_SIGN_UP_NUMBER, session.getMobileNo());
        editor1.putString(KEY_SIGN_UP_CODE, session.getCountryCode());
        editor1.putString(KEY_PROFILE_PIC, session.getProfilePic());
        editor1.putString(KEY_GENDER, session.getGender());


        // commit changes
        editor1.commit();
    }

    public void setReminderNotificationStatus(boolean status)
    {
        // Read back by isReminderNotificationON, which defaults to false.
        editor1.putBoolean(KEY_REMINDER_NOTIFICATION, status);
        editor1.commit();
    }

    public boolean isReminderNotificationON()
    {
        return pref.getBoolean(KEY_REMINDER_NOTIFICATION, false);
    }

    public void saveReminderDaysData(String remiderData)
    {
        // The days string is stored exactly as given and returned unchanged by
        // getReminderDaysData, or "" if absent.
        editor1.putString(KEY_REMINDER_DAYS_DATA, remiderData);
        editor1.commit();
    }

    public String getReminderDaysData()
    {
       return pref.getString(KEY_REMINDER_DAYS_DATA, "");
    }

    public void saveReminderHourData(int reminderHour)
    {
        // Hour and minute are kept as separate ints; both read back as 0 when unset, which cannot
        // be told apart from a reminder at 00:00.
        editor1.putInt(KEY_REMINDER_HOUR, reminderHour);
        editor1.commit();
    }

    public int getReminderHourData()
    {
        return pref.getInt(KEY_REMINDER_HOUR, 0);
    }

    public void saveReminderMinuteData(int reminderMinute)
    {
        editor1.putInt(KEY_REMINDER_MINUTE, reminderMinute);
        editor1.commit();
    }

    public int getReminderMinuteData()
    {
        return pref.getInt(KEY_REMINDER_MINUTE, 0);
    }

    /**
     * Despite its name this is a setter: it stores the given status for getIsListenToolTipShown to
     * read.
     */
    public void isListenToolTipShown(boolean status){
        editor1.putBoolean(KEY_LISTEN_TOOL_TIP, status);
        editor1.commit();
    }
    public boolean getIsListenToolTipShown() {

        // Defaults to false, so the tooltip counts as not yet shown after a fresh install or a
        // clear.
        return pref.getBoolean(KEY_LISTEN_TOOL_TIP,false);

    }

}
