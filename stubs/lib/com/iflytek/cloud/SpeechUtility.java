// A plain stand-in for the iFlytek speech SDK's start-up for this app. The evaluation itself goes
// over the app's own WebSocket (utility/SpeechEvalautionUtility).
package com.iflytek.cloud;

import android.content.Context;

/**
 * The SDK's utility, made once the app starts.
 */
public class SpeechUtility {

    /**
     * @param params comma-separated key=value pairs, such as "appid=..."
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
