package com.elbenor.learning.networkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.customException.YichiAPIException;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YiChiLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What a screen does with an ERROR value from a repository. One instance is shared by the screens.
 */
public class ApiErrorHandler {

    /**
     * Logs the failed request with its reply and reports it as a YichiAPIException. An
     * "Invalid Token" error means the server no longer accepts this user, so the session is
     * cleared and the user starts again at sign-up; any other error is shown to the user.
     *
     * @param body      the request that failed, or null
     * @param response  the reply as the screen serialised it
     * @param className the screen, for the report
     */
    public void apiError(Context context, LoginSessionManager sessionManager, Activity activity, String message,
                         JsonObject body, String response, String className) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 'at' HH:mm:ss z", Locale.US);
        YiChiLog.wtf("ApiErrorHandler", message + " body: " + body + " response: " + response, true);
        YiChiLog.logException(new YichiAPIException(message + " " + format.format(new Date()) + " class:" + className), true);

        if (context.getString(R.string.invalid_token).equalsIgnoreCase(message)) {
            sessionManager.logoutUser();
            // clear-task with new-task leaves sign-up as the only screen.
            Intent intent = new Intent(activity, NewSignupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
