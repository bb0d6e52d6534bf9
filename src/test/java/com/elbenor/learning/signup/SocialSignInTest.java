package com.elbenor.learning.signup;

import static com.elbenor.learning.TestSupport.loseConnection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.NewSignupActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Google and Facebook sign-in have no service here: the SDKs' own screens answer with a failure,
 * and the sign-up screen handles it.
 */
@RunWith(AppTestRunner.class)
public class SocialSignInTest {

    @Test
    public void socialSignInRunsToItsFailureHandling() {
        NewSignupActivity screen = Robolectric.buildActivity(NewSignupActivity.class).setup().get();

        // Google's failure shows the screen's message
        screen.findViewById(R.id.button_google).performClick();
        answer(screen, SignInHubActivity.class);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.google_err1),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        // Facebook's cancelled login leaves the screen as it was
        screen.findViewById(R.id.button_facebook).performClick();
        answer(screen, FacebookActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(screen.isFinishing());

        // a lost connection is told once, however often they were tapped, and again on a tap offline
        loseConnection();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        screen.findViewById(R.id.button_google).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        assertEquals("You need an Internet connection for this.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    /**
     * Runs the SDK screen the click started and hands its result back.
     */
    private static void answer(NewSignupActivity screen, Class<? extends Activity> sdkScreen) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(sdkScreen.getName(), request.intent.getComponent().getClassName());
        Activity sdk = Robolectric.buildActivity(sdkScreen, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(request.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
