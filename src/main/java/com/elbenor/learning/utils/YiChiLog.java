package com.elbenor.learning.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Log helpers. Logcat gets the lines only in debug builds; the boolean asks for the line or the
 * exception to go to Crashlytics as well, so it reaches the crash reports of release builds.
 */
public class YiChiLog {

    private static final String TAG = "YiChiLog";

    public static void i(String tag, String msg) {
        i(tag, msg, false);
    }

    public static void i(String tag, String msg, boolean report) {
        if (AppConstants.DEBUG) {
            Log.i(tag, msg);
        }
        if (report) {
            FirebaseCrashlytics.getInstance().log(tag + ": " + msg);
        }
    }

    public static void wtf(String tag, String msg, boolean report) {
        if (AppConstants.DEBUG) {
            Log.wtf(tag, msg);
        }
        if (report) {
            FirebaseCrashlytics.getInstance().log(tag + ": " + msg);
        }
    }

    /**
     * A reported exception is recorded as a non-fatal issue; it is not rethrown either way.
     */
    public static void logException(Throwable e, boolean report) {
        if (AppConstants.DEBUG) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
        if (report) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sets a custom key on the crash reports, so a later crash shows the value it had.
     */
    public static void logKeyValuePair(String key, String value) {
        if (AppConstants.DEBUG) {
            Log.i(TAG, key + " = " + value);
        }
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void logKeyValuePair(String tag, String key, String value) {
        if (AppConstants.DEBUG) {
            Log.i(tag, key + " = " + value);
        }
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
