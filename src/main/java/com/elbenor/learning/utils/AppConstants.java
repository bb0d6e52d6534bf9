package com.elbenor.learning.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elbenor.learning.BuildConfig;

import java.io.ByteArrayOutputStream;

/**
 * Values and small helpers shared across the app.
 */
public class AppConstants {

    /**
     * Follows the build type: a debug build skips analytics and session recording, logs to logcat
     * and reports to the "dev" server name.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    /**
     * Course colours in #RRGGBB form, indexed business 0, essentials 1, tourism 2, any other 3.
     * Callers prefix an alpha to them, so no entry may carry its own.
     */
    public static final String[] colorsList = {"#1976D2", "#D32F2F", "#388E3C", "#F9A825"};

    /**
     * Encodes the bitmap as PNG in Base64 without line breaks, the form the callers send after a
     * "data:image/png;base64," prefix.
     */
    public static String getStringImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static void showInputMethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Hides the keyboard from the window that holds the given view.
     */
    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
