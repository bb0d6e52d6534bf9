/*
 * Static helpers for Android screens: they enable or disable whole view trees, format dates and
 * count days between them, check phone numbers with libphonenumber, compare pinyin tone marks with
 * Chinese text, Base64-encode files, and run small UI effects. The class keeps no instance state.
 * Its only shared values are the two pattern fields. REMINDER is not final, so changing it changes
 * the output of subDate, dateForSlots and addDays and the input that getCountOfDaysInt expects.
 * The day-count methods rebuild each date as a midnight Calendar before subtracting, so the time
 * of day never shifts a count.
 */
package com.elbenor.learning.utility;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elbenor.learning.R;
import com.elbenor.learning.utils.YiChiLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {

    /**
     * Pattern for the ISO-style date strings that dateForSlots accepts as input.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Display pattern such as "Mar 05, 2020" style text, shared by several formatters and by the
     * parser in getCountOfDaysInt.
     */
    public static String REMINDER = "MMM dd, yyyy";

    /**
     * Recurses depth-first, so every descendant view at any depth gets the same enabled flag as
     * the root.
     */
    public static void enableclickView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                Utility.enableclickView(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Sets the flag on the root and then on each child through enableclickView, so the whole tree
     * ends with the same flag.
     */
    public static void enableViews(View view, int containerId, boolean isEnabled) {
        ViewGroup container = view.findViewById(containerId);
        view.setEnabled(isEnabled);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                enableclickView(child, isEnabled);
            }
        }
    }

    /**
     * Title-cases each run of ASCII letters and leaves every other character as it is. For
     * example, "mc-donald's" becomes "Mc-Donald'S", because the hyphen and the apostrophe each end
     * a run.
     */
    public static String capitalize(String sentance) {
        StringBuffer resultString = new StringBuffer();
        // CASE_INSENSITIVE makes [a-z] match uppercase letters too, so "hELLO" is matched and
        // rewritten as "Hello".
        Pattern regex = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);

        Matcher regexMatcher = regex.matcher(sentance);
        while (regexMatcher.find()) {
            regexMatcher.appendReplacement(resultString, regexMatcher.group(1).toUpperCase() + regexMatcher.group(2).toLowerCase());
        }
        // appendTail copies whatever follows the last match, such as trailing digits or
        // punctuation.
        return regexMatcher.appendTail(resultString).toString();

    }

    /**
     * Returns the file's bytes as Base64 text. A null path gives an empty string, and any
     * IOException is logged and also gives an empty string.
     */
    public static String base64(String filePath) {

        String path = filePath;
        String base64 = "";
        if (path != null) {
            try {
                File file = new File(path);

                // The buffer is 100 bytes longer than the reported file length, and only the bytes
                // that read returns are encoded.
                byte[] buffer = new byte[(int) file.length() + 100];
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    int length = inputStream.read(buffer);
                    base64 = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }
        return base64;
    }

    /**
     * Disables the view for 500 ms, so a second tap inside that window does nothing. The Runnable
     * is posted on the view, so it re-enables the view on the UI thread.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }

    /**
     * countryCode is used as the region code that libphonenumber applies to numbers written
     * without an international prefix. A null or empty number, a parse failure or any other
     * exception gives false.
     */
    public static boolean isValidMobileNumber(String countryCode, String phoneNumber) {
        YiChiLog.wtf("isValidMobileNumber ", "phone number " + countryCode + phoneNumber, true);
        if (!TextUtils.isEmpty(phoneNumber)) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(phoneNumber, countryCode);
                PhoneNumberUtil.PhoneNumberType phoneNumberType = phoneUtil.getNumberType(swissNumberProto);
                boolean isValidPhoneNumber = false;
                // Plain fixed-line, toll-free and other number types are rejected before the
                // region check runs.
                if (phoneNumberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                        phoneNumberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE ||
                        phoneNumberType == PhoneNumberUtil.PhoneNumberType.PERSONAL_NUMBER) {
                    isValidPhoneNumber = phoneUtil.isValidNumberForRegion(swissNumberProto, countryCode);
                }
                YiChiLog.wtf("", "The phone number " + countryCode + phoneNumber + "is valid? " + isValidPhoneNumber + " phoneNumberType:" + phoneNumberType, true);
                return isValidPhoneNumber;
            } catch (Exception e) {
                YiChiLog.logException(e, true);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Calendar.add carries across month and year ends, so the first day of a month gives the last
     * day of the previous month.
     */
    private static Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1); // use -1 to get yesterday
        return cal.getTime();
    }

    /**
     * Uses the slash-separated pattern with the default locale, unlike the hyphenated DATE_FORMAT.
     */
    public static String getYesterdayDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(yesterday());
    }

    /**
     * Formats the current moment with the same slash pattern as getYesterdayDateString.
     */
    public static String toDate() {
        String currentDate = "";
        SimpleDateFormat  dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date  date = new Date();
        currentDate=dateFormat.format(date).toString();

        return currentDate;
    }

    /**
     * The argument is in milliseconds. For example, 3,725,000 ms gives 1 whole hour.
     */
    public static Integer convertSecondsToHH(long milliseconds) {
        return (int) TimeUnit.MILLISECONDS.toHours(milliseconds);
    }

    /**
     * Returns only the minutes left over after whole hours. For 3,725,000 ms, 62 total minutes
     * minus 60 gives 2.
     */
    public static Integer convertSecondsToMM(long milliseconds) {
        return (int) (TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds))
        );
    }

    /**
     * Returns the leftover seconds as text. For 3,725,000 ms, 3,725 seconds minus 3,720 gives "5".
     */
    public static String convertSecondsToSS(long milliseconds) {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Treats the value as epoch milliseconds and formats it with REMINDER. If formatting throws,
     * it returns an empty string.
     */
    public static String subDate(Long joiningDateString1) {
        String finalDate="";
        Timestamp timestamp = new Timestamp(joiningDateString1);
        SimpleDateFormat format = new SimpleDateFormat(REMINDER);
        try {
            finalDate = format.format(new java.util.Date(timestamp.getTime()));
        } catch (Exception e) {
        }
        return finalDate;

    }

    /**
     * Counts the days from the later of the issue date and today to createdDate. It returns "in N
     * days" only when N is greater than 1, so 1, 0 and negative counts all give "today". A parse
     * failure also gives "today".
     */
    public static String getCountOfDays(String v_issue_date, String createdDate) {
        String output = "today";
        float dayCount;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date v_date = dateFormat.parse(v_issue_date);
            Date cr_date = dateFormat.parse(createdDate);
            // Formatting and then parsing the current time drops the time of day, so the
            // comparison with v_date is by calendar date alone.
            Date a_date = dateFormat.parse(dateFormat.format(new Date()));
            int Vyear, Vmonth, Vday;
            // An issue date in the past is replaced by today, so the count starts no earlier than
            // the current date.
            if (v_date.after(a_date)) {
                Calendar calender = Calendar.getInstance();
                calender.setTime(v_date);
                Vyear = calender.get(Calendar.YEAR);
                Vmonth = calender.get(Calendar.MONTH);
                Vday = calender.get(Calendar.DAY_OF_MONTH);
            } else {
                Calendar calender = Calendar.getInstance();
                calender.setTime(a_date);
                Vyear = calender.get(Calendar.YEAR);
                Vmonth = calender.get(Calendar.MONTH);
                Vday = calender.get(Calendar.DAY_OF_MONTH);
            }

            Calendar calender = Calendar.getInstance();
            calender.setTime(cr_date);
            int Cyear = calender.get(Calendar.YEAR);
            int Cmonth = calender.get(Calendar.MONTH);
            int Cday = calender.get(Calendar.DAY_OF_MONTH);


            Calendar sDate = Calendar.getInstance();
            Calendar eDate = Calendar.getInstance();
            // clear() resets the hour, minute, second and millisecond fields, so both Calendars
            // sit at midnight and the difference is close to a whole number of days.
            sDate.clear();
            sDate.set(Vyear, Vmonth, Vday);
            eDate.clear();
            eDate.set(Cyear, Cmonth, Cday);

            long milliseconds1 = sDate.getTimeInMillis();
            long milliseconds2 = eDate.getTimeInMillis();
            long diff = milliseconds2 - milliseconds1;
            // Rounding absorbs a one-hour daylight-saving gap. For example, 4 days minus 1 hour,
            // which is 3.958 days, rounds to 4.
            dayCount = Math.round(diff / (24 * 60 * 60 * 1000f));

            if(dayCount>1) {
                output = "in " + (int) dayCount + " days";
            }else{
                output = "today";
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return output;
    }

    /**
     * Uses the same rules as getCountOfDays but returns the bare number as text. It returns "0"
     * for a count of 1 or less and for a parse failure.
     */
    public static String getCountOfDays2(String v_issue_date, String createdDate) {
        String output = "0";
        float dayCount;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date v_date = dateFormat.parse(v_issue_date);
            Date cr_date = dateFormat.parse(createdDate);
            Date a_date = dateFormat.parse(dateFormat.format(new Date()));
            int Vyear, Vmonth, Vday;
            if (v_date.after(a_date)) {
                Calendar calender = Calendar.getInstance();
                calender.setTime(v_date);
                Vyear = calender.get(Calendar.YEAR);
                Vmonth = calender.get(Calendar.MONTH);
                Vday = calender.get(Calendar.DAY_OF_MONTH);
            } else {
                Calendar calender = Calendar.getInstance();
                calender.setTime(a_date);
                Vyear = calender.get(Calendar.YEAR);
                Vmonth = calender.get(Calendar.MONTH);
                Vday = calender.get(Calendar.DAY_OF_MONTH);
            }

            Calendar calender = Calendar.getInstance();
            calender.setTime(cr_date);
            int Cyear = calender.get(Calendar.YEAR);
            int Cmonth = calender.get(Calendar.MONTH);
            int Cday = calender.get(Calendar.DAY_OF_MONTH);


            Calendar sDate = Calendar.getInstance();
            Calendar eDate = Calendar.getInstance();
            sDate.clear();
            sDate.set(Vyear, Vmonth, Vday);
            eDate.clear();
            eDate.set(Cyear, Cmonth, Cday);

            long milliseconds1 = sDate.getTimeInMillis();
            long milliseconds2 = eDate.getTimeInMillis();
            long diff = milliseconds2 - milliseconds1;
            dayCount = Math.round(diff / (24 * 60 * 60 * 1000f));

            if(dayCount>1) {
                output =  String.valueOf((int) dayCount);
            }else{
                output = "0";
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return output;
    }

    /**
     * Both inputs must match REMINDER, not DATE_FORMAT. It gives the signed day count from
     * v_issue_date to createdDate, with no clamp to today, so an earlier createdDate gives a
     * negative number. A parse failure returns 0.
     */
    public static int getCountOfDaysInt(String v_issue_date, String createdDate) {
        float dayCount;
        SimpleDateFormat dateFormat = new SimpleDateFormat(Utility.REMINDER, Locale.getDefault());
        long milliseconds1;
        long milliseconds2;
        try {
            Date v_date = dateFormat.parse(v_issue_date);
            Date cr_date = dateFormat.parse(createdDate);
            Date a_date = dateFormat.parse(dateFormat.format(new Date()));
            int Vyear, Vmonth, Vday;
            Calendar calender = Calendar.getInstance();
            calender.setTime(v_date);
            Vyear = calender.get(Calendar.YEAR);
            Vmonth = calender.get(Calendar.MONTH);
            Vday = calender.get(Calendar.DAY_OF_MONTH);

            Calendar calender1 = Calendar.getInstance();
            calender1.setTime(cr_date);
            int Cyear = calender1.get(Calendar.YEAR);
            int Cmonth = calender1.get(Calendar.MONTH);
            int Cday = calender1.get(Calendar.DAY_OF_MONTH);


            Calendar sDate = Calendar.getInstance();
            Calendar eDate = Calendar.getInstance();
            sDate.clear();
            sDate.set(Vyear, Vmonth, Vday);
            eDate.clear();
            eDate.set(Cyear, Cmonth, Cday);

             milliseconds1 = sDate.getTimeInMillis();
             milliseconds2 = eDate.getTimeInMillis();

        } catch (ParseException e1) {
            e1.printStackTrace();
            return 0;
        }
        long diff = milliseconds2 - milliseconds1;
        // Rounded, so a span one daylight-saving hour short of N days still counts N.
        dayCount =  Math.round(diff / (24 * 60 * 60 * 1000f));

        return (int) dayCount;
    }


    /**
     * Converts DATE_FORMAT text into REMINDER text. If the input does not parse, it returns the
     * input unchanged rather than failing.
     */
    public static String dateForSlots(String firstDate) {
        java.text.SimpleDateFormat target = new java.text.SimpleDateFormat(Utility.REMINDER);
        java.text.SimpleDateFormat source = new java.text.SimpleDateFormat(Utility.DATE_FORMAT);
        try {
            firstDate = target.format(source.parse(firstDate));
        } catch (ParseException e) {
        }
        return firstDate;
    }


    /**
     * Parses a fixed deadline in the default time zone and reports whether that moment is still
     * later than the current clock time. It returns false if the string does not parse.
     */
    public static boolean dateAfter(){
            Date now = new Date();
            Date futureDate=new Date();
            Date currentDate = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
            try{
                futureDate = dateFormat.parse("07/10/2021 11:59:00");
                return futureDate.after(currentDate);
            }
            catch (ParseException ex)
            {
                ex.printStackTrace();
                return false;
            }
    }
    /**
     * Case-insensitive: "yearly" adds 360 days and "halfyear" adds 180. Any other value adds 30
     * days to the current date, and the result is formatted with REMINDER.
     */
    public static String addDays(String day){
        Calendar c = Calendar.getInstance();
        if(day.equalsIgnoreCase("yearly")){
            c.add(Calendar.DATE, 360);
        }
        else if(day.equalsIgnoreCase("halfyear")){
            c.add(Calendar.DATE, 180);
        }
        else{
            c.add(Calendar.DATE, 30);
        }


        SimpleDateFormat sdf1 = new SimpleDateFormat(REMINDER);
        String date = sdf1.format(new Date(c.getTimeInMillis()));
        return date;
    }


    /**
     * Only logs; it returns nothing and does not stop the caller. Both texts must use single
     * spaces, so that word i of the Chinese text lines up with syllable group i of the pinyin.
     */
    public static void checkCharacterPinyinMatch(String chineseText, String pinyinText) {
        chineseText = chineseText.trim();
        pinyinText = pinyinText.trim();

        // Lists the four tone-marked forms of each of a, e, i, o, u and ü, lowercase only, so
        // uppercase vowels with tone marks are not counted.
        List<Character> pinyinCharList = Arrays.asList('ā', 'á', 'ǎ', 'à', 'ē', 'é', 'ě', 'è', 'ī', 'í', 'ǐ', 'ì', 'ō', 'ó', 'ǒ', 'ò', 'ū', 'ú', 'ǔ', 'ù', 'ǖ', 'ǘ', 'ǚ', 'ǜ');

        YiChiLog.wtf("checkCharacterPinyinMatch", "Sentence chineseText: " + chineseText + " pinyinText: " + pinyinText, true);

        String[] chineseText_Array = chineseText.split(" ");
        String[] pinyinArray = pinyinText.split(" ");

        if (chineseText_Array.length != pinyinArray.length) {
            YiChiLog.wtf("checkCharacterPinyinMatch", "Spacing is not correct", true);
        } else {
            for (int i = 0; i < chineseText_Array.length; i++) {
                // Removes full-width comma, period, question and exclamation marks, so punctuation
                // does not count as characters.
                String chineseWord = chineseText_Array[i].replace("，", "").replace("。", "").replace("？", "").replace("！", "");
                String pinyinWord = pinyinArray[i];
                char[] charArray = pinyinWord.toCharArray();
                int wordCount = 0;
                for (char item : charArray) {
                    if (pinyinCharList.contains(item))
                        wordCount++;
                }
                // A neutral-tone syllable has no mark, so fewer marks than characters is accepted.
                // Only more marks than characters is logged. For example, "nǐhǎo" has 2 marks and
                // passes against a 2-character word.
                if (wordCount > chineseWord.length())
                    YiChiLog.wtf("checkCharacterPinyinMatch", "Incorrect Pinyin for Chinese " + "  word: " + chineseWord + " pinyin: " + pinyinWord, true);
            }
        }

    }

    /**
     * Counts tone-marked vowels, which approximates the number of toned syllables. For example,
     * "nǐ hǎo" gives 2, and an unmarked neutral syllable adds 0.
     */
    public static int getNumberOfTones(String pinyinText) {
        List<Character> pinyinCharList = Arrays.asList('ā', 'á', 'ǎ', 'à', 'ē', 'é', 'ě', 'è', 'ī', 'í', 'ǐ', 'ì', 'ō', 'ó', 'ǒ', 'ò', 'ū', 'ú', 'ǔ', 'ù', 'ǖ', 'ǘ', 'ǚ', 'ǜ');
        char[] charArray = pinyinText.toCharArray();

        int toneCount = 0;
        for (char item : charArray) {
            if (pinyinCharList.contains(item))
                toneCount++;
        }

        return toneCount;
    }

    /**
     * Hides the keyboard only when the input method reports that it is accepting text. It hides it
     * through the window token of the view that currently has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0
            );
        }
    }

    /**
     * Animates the text color between the two color resources with ArgbEvaluator, changing the
     * color each frame through the update listener.
     */
    public static void blink(final TextView view, Context context) {

        Integer colorFrom = context.getResources().getColor(R.color.progress_no);
        Integer colorTo = context.getResources().getColor(R.color.red);
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setTextColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(1000);
        colorAnimation.setRepeatMode(ValueAnimator.RESTART);
        // This call replaces the RESTART mode set just above, so each one-second pass runs back
        // and forth and the color swings rather than jumping back.
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // Cancels the endless animation when the view leaves the window, so it does not keep
        // running, and starts it again when the view is reattached.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!colorAnimation.isStarted()) {
                    colorAnimation.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                colorAnimation.cancel();
            }
        });
        // Starts at once as well, because the attach callback does not fire for a view that is
        // already attached.
        colorAnimation.start();
    }
}
