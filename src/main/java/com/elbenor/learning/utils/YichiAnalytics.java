/*
 * Sends user-activity events and profile attributes from the app to CleverTap through one lazily
 * created shared instance. Each public tracking method packs its arguments into a HashMap under
 * fixed string keys and hands it to postEvent (for events) or postProfile (for profile
 * attributes). Those two methods, getAttributionId and onUserLogin do nothing while
 * AppConstants.DEBUG is true. Shared helpers (sublessonEvent, lessonEvent and reportEvent) fix the
 * key layout for lesson-related events, and the stored phone number and user id are read back by
 * onUserLogin. Call updateProfileForPhoneNumber before updateProfileForId so the login profile
 * carries the phone number.
 */
package com.elbenor.learning.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the CleverTap handle plus the phone number and user id that go into the login profile. The
 * one shared instance is reached through getInstance.
 */
public class YichiAnalytics {

    /**
     * Created on the first getInstance call and kept for the life of the process; the null check
     * and assignment are not synchronized.
     */
    private static YichiAnalytics instance;

    /**
     * Screens passed to the tracking methods that take this enum. Those methods record name(), so
     * a constant's exact lowercase spelling becomes the "screen name" value, and renaming a
     * constant changes the data sent.
     */
    public enum ScreenName {
        coursescreen, learnscreen, pinyintablescreen, onboardingscreen, nameandgender, sublessonscreen,
        lessonscreen, profilescreen, editprofilescreen, selectgender, selectoccupation,
        selectgoal, selectproficiency, profileoverviewscreen, breakdownscreen, quizscreen,
        yourlessons, ocscreen, immersescreen, ocreportscreen, ocreviewscreen, reminderscreen, listenlessonscreen
    }
    
    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static YichiAnalytics getInstance(Context context) {
        if (instance == null) {
            // Passes on the application context rather than the caller's, so the long-lived
            // instance is not tied to a shorter-lived Activity.
            instance = new YichiAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Package-private CleverTap client that every event and profile push goes through.
     */
    CleverTapAPI cleverTap;
    /**
     * Set by updateProfileForPhoneNumber and read only by onUserLogin; null until set.
     */
    private String userPhoneNumber;
    /**
     * Defaults to 0 until updateProfileForId runs, and onUserLogin sends it as the "Identity"
     * value.
     */
    private int userId;

    /**
     * Package-private so that normal callers go through getInstance.
     */
    YichiAnalytics(Context context) {
        cleverTap = CleverTapAPI.getDefaultInstance(context);
    }

    /**
     * Event with no properties; while AppConstants.DEBUG is true it returns before anything is
     * sent.
     */
    public void postEvent(@NonNull String event) {
        if (AppConstants.DEBUG) return;

        cleverTap.pushEvent(event);
    }

    /**
     * Common exit for almost every tracking method in this class; skipped entirely while
     * AppConstants.DEBUG is true.
     */
    public void postEvent(@NonNull String event, HashMap<String, Object> properties) {
        if (AppConstants.DEBUG) return;

        cleverTap.pushEvent(event, properties);
    }

    /**
     * Returns null while AppConstants.DEBUG is true, so callers must handle a null id.
     */
    public String getAttributionId() {
        if (AppConstants.DEBUG) return null;
        return cleverTap.getCleverTapAttributionIdentifier();
    }

    /**
     * Builds a login profile from the stored phone number and user id, then hands it to
     * CleverTap's user-login call. updateProfileForId calls this right after it stores the id.
     */
    public void onUserLogin() {
        if (AppConstants.DEBUG) return;
        HashMap<String, Object> profileUpdate = new HashMap<>();
        // The SMS and WhatsApp flags are sent only when a phone number has been stored.
        if (userPhoneNumber != null) {
            profileUpdate.put("MSG-sms", true);
            profileUpdate.put("MSG-whatsapp", false);
        }
        // Put even when the number is null, so "Phone" is always present as a key.
        profileUpdate.put("Phone", userPhoneNumber);
        profileUpdate.put("Identity", userId);
        profileUpdate.put("MSG-push", true);

        // Called only after the map is fully built, so the login carries the identity and the
        // messaging flags together.
        cleverTap.onUserLogin(profileUpdate);
    }

    /**
     * Common exit for every profile-attribute update in this class; like postEvent, it sends
     * nothing in debug builds.
     */
    private void postProfile(HashMap<String, Object> profile) {
        if (AppConstants.DEBUG) return;

        cleverTap.pushProfile(profile);
    }

    private void postFBUser(JSONObject profile) {
        if (AppConstants.DEBUG) return;
    }

    /**
     * The course name goes under "course name" and the caller's view label under "view".
     */
    public void courseClicked(String coursename, String view) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", coursename);
        eventProps.put("view", view);
        postEvent("course clicked", eventProps);
    }
    public void categoryClicked(String categoryName, String screenName) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("category name", categoryName);
        eventProps.put("screen name", screenName);
        postEvent("category clicked", eventProps);
    }
    public void lessonLevelClicked(String levelName) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("level", levelName);
        postEvent("lesson level clicked", eventProps);
    }

    /**
     * The score is attached under "total score" only when it is passed; with null the event has
     * just "word" and "screen name".
     */
    public void wordClicked(String word, String screenName, @Nullable String percentage) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("word", word);
        eventProps.put("screen name", screenName);
        if (percentage != null) eventProps.put("total score", percentage);
        postEvent("word clicked", eventProps);
    }

    /**
     * initialClicked, finalClicked and toneClicked build the same one-key map under "status" and
     * differ only in the event name.
     */
    public void initialClicked(String status) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("status", status);
        postEvent("initial clicked", eventProps);
    }

    public void finalClicked(String status) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("status", status);
        postEvent("final clicked", eventProps);
    }

    public void toneClicked(String status) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("status", status);
        postEvent("tone clicked", eventProps);
    }

    /**
     * Goes through lessonEvent, which leaves out "sublesson count" for any count below 0 and
     * leaves out level or screen name when they are null.
     */
    public void lessonVisited(String course, String lessonName, int subslessonCount, @Nullable String level,String screenName) {
        lessonEvent("lesson visited", course, lessonName, subslessonCount, level,screenName);
    }

    /**
     * Passing -1 and two nulls means lessonEvent sends only "course name" and "lesson name".
     */
    public void lessonComplete(String course, String lessonName) {
        lessonEvent("lesson complete", course, lessonName, -1, null,null);
    }

    /**
     * Delegates to sublessonEvent with null word, score and screen name, so only the four lesson
     * keys are sent.
     */
    public void sublessonVisited(String course, String lessonName, String subLesson, String subLessonType) {
        sublessonEvent("sublesson visited", course, lessonName, subLesson, subLessonType, null, null, null);
    }
    public void learnComplete(String course, String lessonName, String subLesson, String subLessonType) {
        sublessonEvent("learn complete", course, lessonName, subLesson, subLessonType, null, null, null);
    }

    /**
     * screenName is recorded under the "screen name" key.
     */
    public void ocEvent(String event, String course, String lessonName, String subLesson, String subLessonType,
                                      String screenName) {
        sublessonEvent(event, course, lessonName, subLesson, subLessonType, null, null,screenName);
    }

    public void sublessonComplete(String course, String lessonName, String subLesson, String subLessonType) {
        sublessonEvent("sublesson complete", course, lessonName, subLesson, subLessonType, null, null,null);
    }
    /**
     * The Integer score is turned into a String before sublessonEvent sees it. A null score
     * becomes the text "null" through String.valueOf and is still sent under "score".
     */
    public void scoreClick(String course, String lessonName, String subLesson, String subLessonType,
                           String identifier, Integer score, String screenName) {
        sublessonEvent("score click", course, lessonName, subLesson, subLessonType, identifier, String.valueOf(score),screenName);
    }

    public void courseComplete(String course) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        postEvent("course complete", eventProps);
    }

    public void listenAudio(String course, String lessonName, String subLesson, String subLessonType, String identifier, String screenName) {
        sublessonEvent("listen audio", course, lessonName, subLesson, subLessonType, identifier, null,screenName);
    }

    /**
     * The float score is stored as is, not turned into a String as in scoreClick.
     */
    public void fluencyClicked(float score, String status) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("score", score);
        eventProps.put("status", status);
        postEvent("fluency clicked", eventProps);
    }

    /**
     * Pass -1 as hintCount to leave out the "hint" key; any other value, including 0, is recorded.
     */
    public void audioRecorded(String course, String lessonName, String sublessonName, String sublessonType, String word, int hintCount, String screenName) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        eventProps.put("lesson name", lessonName);
        eventProps.put("sublesson name", sublessonName);
        eventProps.put("sublesson type", sublessonType);
        eventProps.put("word", word);
        eventProps.put("screen name", screenName);
        if (hintCount != -1) eventProps.put("hint", hintCount);
        postEvent("audio recorded", eventProps);
    }

    /**
     * Passes a null screen name, so sublessonEvent leaves out the "screen name" key.
     */
    public void teacherTip(String course, String lessonName, String sublessonName, String sublessonType, String word) {
        teacherTip(course, lessonName, sublessonName, sublessonType, word, null);
    }
    public void teacherTip(String course, String lessonName, String sublessonName, String sublessonType, String word, String screenName) {
        sublessonEvent("teacher tip", course, lessonName, sublessonName, sublessonType, word, null,screenName);
    }

    /**
     * The score is already a String here and is passed to sublessonEvent unchanged; a null score
     * leaves out the "score" key.
     */
    public void scoreGenerated(String course, String lessonName, String sublessonName, String sublessonType,
                               String word, String score, String screenName) {
        sublessonEvent("score generated", course, lessonName, sublessonName, sublessonType, word, score,screenName);
    }

    public void hintClicked(String course, String lessonName, String sublessonName, String word, String screenName) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        eventProps.put("lesson name", lessonName);
        eventProps.put("sublesson name", sublessonName);
        eventProps.put("word count", word);
        eventProps.put("screen name", screenName);

        postEvent("hint clicked", eventProps);
    }
    /**
     * Every key is put even when its value is null, unlike the helper-based events, which drop
     * null optional values.
     */
    public void reportViewed(String course, String lessonName, String sublessonName, String sublessonType,String screenName) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        eventProps.put("lesson name", lessonName);
        eventProps.put("sublesson name", sublessonName);
        eventProps.put("sublesson type", sublessonType);
        eventProps.put("screen name", screenName);
        postEvent("report viewed", eventProps);
    }

    public void coinsClicked(String screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName);
        postEvent("coins clicked", eventProps);
    }
    public void pinyinTableClicked(String screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName);
        postEvent("pinyin table clicked", eventProps);
    }

    public void pinyinTonePlayed(String alphabet){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("alphabet", alphabet);
        postEvent("pinyin listen audio", eventProps);
    }
    /**
     * The "url" key is added only when a redirect URI is passed; the banner id is always put.
     */
    public void bannerClicked(String bannerId, String redirectURI){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("banner id", bannerId);
        if (redirectURI != null)  eventProps.put("url", redirectURI);
        postEvent("banner clicked", eventProps);
    }
    public void otpRequested(String phoneNumber){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("phone number", phoneNumber);
        postEvent("otp requested", eventProps);
    }
    /**
     * Takes the ScreenName enum, so only the listed screens can be recorded; screenName must not
     * be null because name() is called on it.
     */
    public void skipTutorial(ScreenName screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName.name());
        postEvent("skip tutorial", eventProps);
    }

    public void otpVerified(){
        postEvent("otp verified");
    }
    public void continueClicked(){
        postEvent("continue clicked");
    }
    public void resendOtp(){
        postEvent("resend otp");
    }

    public void profilePopup(String option){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("option", option);
        postEvent("profile popup", eventProps);
    }

    public void signUpComplete(){
        postEvent("sign up complete");
    }
    /**
     * Records the enum name, e.g. ScreenName.onboardingscreen becomes "onboardingscreen".
     */
    public void getStarted(ScreenName screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName.name());
        postEvent("get started", eventProps);
    }


    public void getStartedProfile(ScreenName screenName, String gender){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName.name());
        eventProps.put("gender", gender);
        postEvent("get started profile", eventProps);
    }

    public void privacyClick(ScreenName screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName.name());
        postEvent("privacy click", eventProps);
    }
    public void termsClick(ScreenName screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName.name());
        postEvent("terms click", eventProps);
    }

    public void editProfile(){
        postEvent("edit profile");
    }
    public void contactUs(){
        postEvent("contact us");
    }
    public void profileViewed(){
        postEvent("profile viewed");
    }

    public void immerseClicked(){
        postEvent("immerse clicked");
    }
    public void learnClicked(){
        postEvent("learn clicked");
    }
    public void deleteAccount(){
        postEvent("delete account");
    }
    public void logout(){
        postEvent("logout");
    }
    public void saveProfile(){
        postEvent("save profile");
    }

    /**
     * Like the other enum-taking methods, it stores screenName.name(), so passing null throws
     * before any event is sent.
     */
    public void backClicked(ScreenName screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName.name());
        postEvent("back clicked", eventProps);
    }

    /**
     * Reuses the sublesson key layout under the event name "oc revisit" with no word, score or
     * screen name.
     */
    public void ocRevist(String course, String lessonName, String subLesson,
                         String subLessonType) {
        sublessonEvent("oc revisit", course, lessonName, subLesson, subLessonType, null, null,null);
    }

    public void settingsClicked(){
        postEvent("setting clicked");
    }

    /**
     * All four values go into the map even when null; the event is posted as "card clicked".
     */
    public void overviewCardClicked(String screenName, String word, String score, String lessonName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("word", word);
        eventProps.put("score", score);
        eventProps.put("screen name", screenName);
        eventProps.put("lesson name", lessonName);
        postEvent("card clicked", eventProps);
    }

    public void overviewTabClicked(String tab){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("range", tab);
        postEvent("overview tab", eventProps);
    }

    public void timeSpentClicked(String course){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        postEvent("time spent", eventProps);
    }

    public void levelProgress(String course){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        postEvent("level progress", eventProps);
    }

    public void profileTabClicked(String course){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        postEvent("profile tab", eventProps);
    }

    public void pronunciationAccuracyClicked(String course){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        postEvent("pron accuracy", eventProps);
    }

    /**
     * The values map by position in reportEvent: type goes to "type", word to "word",
     * score to "score" and response to "response".
     */
    public void reportItemClicked(String course, String lessonName, String sublessonName,
                                  String type, String word, String score, String response) {
        reportEvent("report item clicked", course, lessonName, sublessonName, type, word, score,
                response);
    }

    /**
     * Only stores the number in the field; nothing is sent until onUserLogin runs, which
     * updateProfileForId triggers.
     */
    public void updateProfileForPhoneNumber(String phoneNumber) {
        this.userPhoneNumber = phoneNumber;
    }

    /**
     * Order matters: the id must be stored before onUserLogin reads it, so the login profile
     * carries the new identity.
     */
    public void updateProfileForId(int userId) {
        this.userId = userId;
        onUserLogin();
        // Crashlytics needs a String id, and prefixing "" converts the int, e.g. 42 becomes "42".
        // This line is not covered by the DEBUG check, so it runs in debug builds too.
        FirebaseCrashlytics.getInstance().setUserId("" + userId);
    }

    public void updateProfileForGender(String gender) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("Gender", gender);
        postProfile(profile);
    }

    /**
     * Returns without any profile push when both values are null. Otherwise it sends only the
     * non-null ones, and an email also turns on "MSG-email".
     */
    public void updateProfileNameAndEmail(@Nullable String name, @Nullable String email) {
        if (name == null && email==null) return;
        HashMap<String, Object> profile = new HashMap<String, Object>();
        if (name != null) profile.put("Name", name);
        if (email != null) {
            profile.put("Email", email);
            profile.put("MSG-email", true);
        }
        postProfile(profile);
    }

    public void updateProfileForProflePic(String url) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("Photo", url);
        postProfile(profile);
    }

    public void updateProfileForCourse(String course) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("current course", course);
        postProfile(profile);
    }

    /**
     * Age is pushed as an int, not a string.
     */
    public void updateProfileForAge(int age) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("user age", age);
        postProfile(profile);
    }
    public void updateProfileProfiency(String proficiency) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("profiency", proficiency);
        postProfile(profile);
    }

    public void updateProfileOccupation(String occupation) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("occupation", occupation);
        postProfile(profile);
    }

    public void updateProfilePurpose(String purpose) {
        HashMap<String, Object> profile = new HashMap<String, Object>();
        profile.put("purpose", purpose);
        postProfile(profile);
    }

    public void updateProfileCoins(int coins){
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("coins", coins);
        postProfile(profile);
    }

    /**
     * Empty or null days and time are left out, so the pushed map can hold only "reminder status",
     * which is always included.
     */
    public void updateProfileForReminder(String days, String time, boolean reminderOn) {
        HashMap<String, Object> profile = new HashMap<>();
        if(!TextUtils.isEmpty(days)) profile.put("reminder days", days);
        if(!TextUtils.isEmpty(time)) profile.put("reminder time", time);
        profile.put("reminder status", reminderOn);
        postProfile(profile);
    }

    /**
     * Shared builder for the lesson and sublesson events. The four lesson keys are always put,
     * even with null values, while screen name, word and score are added only when non-null. For
     * example, listenAudio with screenName "quizscreen" and identifier "ni" sends five keys named
     * with six values plus no "score".
     */
    private void sublessonEvent(String event, String course, String lessonName, String sublessonName,
                                String sublessonType, String word, String score, String screenName) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("course name", course);
        eventProps.put("lesson name", lessonName);
        eventProps.put("sublesson name", sublessonName);
        eventProps.put("sublesson type", sublessonType);
        if (screenName != null) eventProps.put("screen name", screenName);
        if (word != null) eventProps.put("word", word);
        if (score != null) eventProps.put("score", score);
        postEvent(event, eventProps);
    }

    /**
     * Word, score and response are added only when they are non-null.
     */
    private void reportEvent(String event, String course, String lessonName, String sublessonName,
                             String type, String word, String score, String response) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("course name", course);
        eventProps.put("lesson name", lessonName);
        eventProps.put("sublesson name", sublessonName);
        eventProps.put("type", type);
        if (word != null) eventProps.put("word", word);
        if (score != null) eventProps.put("score", score);
        if (response != null) eventProps.put("response", response);
        postEvent(event, eventProps);
    }

    /**
     * The count check uses > -1, so 0 is recorded while -1 (what lessonComplete passes) leaves out
     * the key. Level and screen name are dropped when null.
     */
    private void lessonEvent(String event, String course, String lessonName, int subLessonCount, @Nullable String level,@Nullable String screenName) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("course name", course);
        eventProps.put("lesson name", lessonName);
        if (subLessonCount > -1) eventProps.put("sublesson count", subLessonCount);
        if(level!=null) eventProps.put("level", level);
        if (screenName != null) eventProps.put("screen name", screenName);
        postEvent(event, eventProps);
    }

    public void tryNumberLogin() {
        postEvent("try number login");
    }

    /**
     * The caller's origin string is used as the event name, and the option is stored under "Signup
     * option".
     */
    public void signupOption(String origin, String signupOption) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("Signup option", signupOption);
        postEvent(origin, eventProps);
    }

    public void viewAll() {
        postEvent("view all");
    }

    /**
     * Only the "$" sign is stripped from price, so "$4.99" is sent as "4.99" while other symbols
     * stay. price must be non-null because replace is called on it directly.
     */
    public void subscriptionClicked(String type, String price, String discountPrice,String screenName) {
        price = price.replace("$", "");

        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("type", type);
        eventProps.put("price", price);
        eventProps.put("discount", discountPrice);
        eventProps.put("screen name", screenName);
        postEvent("subscription clicked", eventProps);
    }

    /**
     * Splits the price string into a numeric part and a currency part and sends both with the
     * transaction details. With a null price both parts are sent as empty strings.
     */
    public void charged(String subscriptionType, String price, String discountPrice,String screenName, String transactionId, String orderPurchaseToken) {
        String currency = "", priceValue = "";
        if (price != null) {
            // Keeps only digits, commas and dots; for example "US$4.99" gives "4.99".
            priceValue = price.replaceAll("[^.,0-9]", "");
            // The opposite filter: removes digits, commas and dots, so "US$4.99" gives "US$".
            currency = price.replaceAll("[\\d,.]", "");
        }
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("type", subscriptionType);
        eventProps.put("price", priceValue);
        eventProps.put("currency", currency);
        eventProps.put("discount", discountPrice);
        eventProps.put("screen name", screenName);
        eventProps.put("tid", transactionId);
        eventProps.put("purchase token", orderPurchaseToken);

        postEvent("charged", eventProps);

    }

    public void mySubscriptionClicked() {
        postEvent("my subscriptions");
    }

    public void dpClicked() {
        postEvent("dp clicked");
    }

    public void upgradeClicked(String screenName) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("view", screenName);
        postEvent("upgrade clicked", eventProps);
    }

    public void noUpgradeClicked(String screenName) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("view", screenName);
        postEvent("no upgrade clicked", eventProps);
    }


    public void signUpClciked() {
        postEvent("signup clicked");
    }

    public void finishGsClicked() {
        postEvent("finish gs clicked");
    }

    /**
     * The first argument becomes the event name and the second is stored under "video".
     */
    public void videoEvent(String video, String enLanguageName) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("video", enLanguageName);
        postEvent(video, eventProps);
    }

    /**
     * Either value may be null and is then left out. With both null, an empty map is still pushed
     * to postProfile.
     */
    public void updateSubscriptionTypeAndStatus(@Nullable String subscriptionType, @Nullable String status){
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        if (subscriptionType != null) eventProps.put("Subscription Type", subscriptionType);
        if (status != null) eventProps.put("Subscription Status", status);
        postProfile(eventProps);
    }
    /**
     * Returns without pushing anything when the URL is null.
     */
    public void updateSmartLookURL(@Nullable String smartLookURL){
        if (smartLookURL == null) return;
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("Smartlook URL", smartLookURL);
        postProfile(eventProps);
    }

    public void subscriptionVerificationFailed() {
        postEvent("Subscription Verification Failed");
    }

    public void goPremiumClicked(String screenName, String type, String price, String discount){
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("sku", screenName);
        eventProps.put("type", type);
        eventProps.put("price", price);
        eventProps.put("discount", discount);
        postEvent("go premium clicked", eventProps);

    }

    /**
     * Null arguments are left out of the map, so passing both as null pushes an empty profile map.
     */
    public void updateProfileForSublessonIdAndName(@Nullable String sublessonName, @Nullable String sublessonID){
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        if (sublessonName != null) eventProps.put("Sublesson Name", sublessonName);
        if (sublessonID != null) eventProps.put("Sublesson ID", sublessonID);
        postProfile(eventProps);

    }

    /**
     * Sends the rooted flag together with the Build.DEVICE and Build.BRAND strings of the running
     * device.
     */
    public void updateProfileForRootedPhone(boolean isRooted) {
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("isRooted", isRooted);
        eventProps.put("Device", Build.DEVICE);
        eventProps.put("Brand", Build.BRAND);
        postProfile(eventProps);
    }

    public void startQuiz(String courseName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", courseName);
        postEvent("start quiz", eventProps);
    }
    /**
     * Shares the "start quiz" event name with the single-argument overload, but sends the full
     * sublesson key layout instead of one key.
     */
    public void startQuiz(String course, String lessonName, String sublessonName,
                                String sublessonType, String screenName){
        sublessonEvent("start quiz", course, lessonName, sublessonName, sublessonType, null, null,screenName);
    }


    public void finishQuiz(String courseName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", courseName);
        postEvent("finish quiz", eventProps);
    }
    /**
     * The three counts are sent as ints exactly as passed.
     */
    public void exitQuiz(int correctCount, int incorrectCount, int questionCount){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("correct count", correctCount);
        eventProps.put("incorrect count", incorrectCount);
        eventProps.put("question count", questionCount);
        postEvent("exit quiz", eventProps);
    }
    public void incorrectAns(String type){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("type", type);
        postEvent("incorrect ans", eventProps);
    }
    public void correctAns(String type){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("type", type);
        postEvent("correct ans", eventProps);
    }
    public void maybeLater(String screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName);
        postEvent("maybe later", eventProps);
    }
    public void crossClicked(String screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName);
        postEvent("cross clicked", eventProps);
    }

    public void stay(String screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName);
        postEvent("stay", eventProps);
    }
    public void continueClicked(String screenName){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("screen name", screenName);
        postEvent("continue", eventProps);
    }

    /**
     * setReminder and changeReminder differ only in the event name passed to reminderEvent.
     */
    public void setReminder(String days, String time){
        reminderEvent("set reminder", days, time);
    }
    public void changeReminder(String days, String time){
        reminderEvent("change reminder", days, time);
    }

    /**
     * Posts the reminder event first and then updates the profile, marking the reminder as on with
     * the same days and time.
     */
    public void reminderEvent(String event, String days, String time) {
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("days", days);
        eventProps.put("time", time);
        postEvent(event, eventProps);
        // Empty days or time are dropped inside updateProfileForReminder, so only non-empty values
        // reach the profile.
        updateProfileForReminder(days, time, true);
    }
    /**
     * Sends the on/off state as an event and then as a profile attribute.
     */
    public void reminderStatus(boolean status){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("status", status);
        postEvent("reminder status", eventProps);
        // Empty strings make updateProfileForReminder skip both days and time, so this profile
        // push carries only the status.
        updateProfileForReminder("", "", status);
    }


    public void reminder(){
        postEvent("reminder");
    }

    public void notificationSent(String title, String text, String type){
        HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("title", title);
        eventProps.put("message", text);
        eventProps.put("type", type);
        postEvent("notification sent ", eventProps);
     }
     /**
      * Posted under the event name "listen lesson", with the lesson name and screen name as the
      * only keys.
      */
     public void listenClicked(String lessonName, String screenName){
         HashMap<String, Object> eventProps = new HashMap<>();
        eventProps.put("lesson name", lessonName);
        eventProps.put("screen name", screenName);
        postEvent("listen lesson", eventProps);
     }
     public void startPractice(){
         postEvent("start practice");
      }


}
