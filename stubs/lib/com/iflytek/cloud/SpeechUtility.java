// A plain stand-in for the iFlytek speech SDK's start-up for this app: it keeps the parameters
// the app starts it with. The evaluation itself goes over the app's own WebSocket
// (utility/SpeechEvalautionUtility).
package com.iflytek.cloud;

import android.content.Context;

/**
 * The SDK's single utility, made once the app starts.
 */
public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /**
     * @param params comma-separated key=value pairs, such as "appid=..."
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
