/*
 * Runs phone sign-up on NewSignupActivity against the stub server. The user picks a country in
 * CustomCountryCodePickerActivity, which is run for real and whose result is handed back. The
 * number is entered, and the OTP fragment is awaited. Then the OTP is entered, either the one the
 * server printed (read with lastOtp) or a wrong one. Where the screen leads next is read from the
 * Intent it started. One test points the API address at a recording MockWebServer to read the
 * request bodies and puts the address back afterwards.
 */
package com.elbenor.learning.signup;

import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.server;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.CustomCountryCodePickerActivity;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.fragments.OtpFragment;
import com.elbenor.learning.fragments.SignupFragment;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up by phone: the country picker, the number checked by libphonenumber, the OTP the stub
 * server printed, and where the fragments send the user.
 */
@RunWith(AppTestRunner.class)
public class SignupTest {

    @Test
    public void aNewUserAndAKnownUserSignUpWithThePrintedOtp() {
        // signUp returns the Intent of the screen that started after verification. A new number
        // leads to profile setup.
        Intent next = signUp("6000000001");
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());
        // The number is carried without its country code.
        assertEquals("6000000001", ((AddUserRequestPojo) next.getSerializableExtra("request_pojo")).getMobileNo());
        // The session counts as logged in even before the profile is filled in.
        assertTrue(session().isUserLoggedIn());

        // one who has a profile goes home
        signIn("6000000002", "Lin");
        // Logging out leaves only the profile on the server, so the next sign-up starts with no
        // session.
        session().logoutUser();
        next = signUp("6000000002");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(session().isUserLoggedIn());
        // The first name comes from the server's stored profile.
        assertEquals("Lin", session().getUserDetails().getFirstName());
    }

    @Test
    public void aWrongOtpIsRefusedWithTheScreensMessage() {
        NewSignupActivity screen = openSignup();
        pickCountry(screen, "+91");
        requestOtp(screen, "6000000003");
        TextView warning = screen.findViewById(R.id.text_otp_warning);

        // too short to send: no request, so no progress dialog
        int dialogs = ShadowDialog.getShownDialogs().size();
        // "12" is too short to send, so the warning shows at once and no request is made.
        verify(screen, "12");
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        String otp = server().lastOtp("+91", "6000000003");
        // The wrong code is chosen to differ from the real one: "1111" if the printed OTP is
        // "0000", otherwise "0000".
        verify(screen, otp.equals("0000") ? "1111" : "0000");
        // The refusal comes back asynchronously, so the test waits for the warning to show.
        idleUntil(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.otp_incorrect), warning.getText().toString());
        assertFalse(screen.isFinishing());
        assertFalse(session().isUserLoggedIn());
    }

    @Test
    public void aNumberIsRefusedBeforeAnyRequestUnlessItIsValidForTheCountry() {
        NewSignupActivity screen = openSignup();
        TextView warning = screen.findViewById(R.id.text_otp_warning);

        // no country yet: the picker opens instead
        ((EditText) screen.findViewById(R.id.edit_number)).setText("6000000004");
        tap(screen, R.id.image_button_next);
        // Tapping Next with no country selected shows a toast and opens the picker for a result.
        assertEquals("Please Select Country", ShadowToast.getTextOfLatestToast());
        assertEquals(CustomCountryCodePickerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // a number libphonenumber rejects for India (the stub server would take it)
        pickCountry(screen, "+91");
        ((EditText) screen.findViewById(R.id.edit_number)).setText("1234567890");
        tap(screen, R.id.image_button_next);
        assertEquals(View.VISIBLE, warning.getVisibility());
        // The warning shows the screen's invalid-number text.
        assertEquals(screen.getString(R.string.signup_invalid_number), warning.getText().toString());
        // a request would have shown the progress dialog at once
        assertNull(ShadowDialog.getLatestDialog());
        // The screen stays on the number page.
        assertTrue(shown(screen) instanceof SignupFragment);

        // the trunk zero is checked with the number and dropped before sending
        requestOtp(screen, "06000000004");
        // The server holds an OTP for the number without its leading zero.
        assertNotNull(server().lastOtp("+91", "6000000004"));
        // The number is shown as the dial code, a space and the number without its zero.
        assertEquals("+91 6000000004", text(screen, R.id.text_mobile_number));
    }

    @Test
    public void theCountryPickerChangesTheDialCode() {
        NewSignupActivity screen = openSignup();

        // the back arrow closes the picker and keeps the code
        tap(screen, R.id.rl_spinner);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        CustomCountryCodePickerActivity picker = Robolectric.buildActivity(CustomCountryCodePickerActivity.class, request.intent).setup().get();
        tap(picker, R.id.image);
        assertTrue(picker.isFinishing());
        // Closing the picker with the back arrow returns RESULT_CANCELED and no data.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A cancelled pick leaves the screen with no dial code.
        assertEquals("", screen.getCode());

        pickCountry(screen, "japan");
        // getCode has no plus sign, while the ccp view shows one. The tv_countryCode view is
        // checked only for its end.
        assertEquals("81", screen.getCode());
        assertEquals("+81", text(screen, R.id.ccp));
        assertTrue(text(screen, R.id.tv_countryCode).endsWith("81"));

        // picked while the screen was recreated (turned), the country still comes back to it
        ActivityController<NewSignupActivity> turned = Robolectric.buildActivity(NewSignupActivity.class).setup();
        tap(turned.get(), R.id.rl_spinner);
        // The request is taken before recreate, so its requestCode belongs to the screen instance
        // that was replaced.
        request = shadowOf(turned.get()).getNextStartedActivityForResult();
        turned.recreate();
        picker = pick(request, "japan");
        // The result goes to the new instance under the original request code, as Android would
        // deliver it after a recreation.
        shadowOf(turned.get()).callOnActivityResult(request.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+81", text(turned.get(), R.id.ccp));
        assertEquals("+81", text(turned.get(), R.id.tv_countryCode));
    }

    /**
     * A phone attempt and then Google on the same screen: the Google request carries no number.
     */
    @Test
    public void aGoogleSignInAfterAPhoneAttemptSendsNoNumber() throws Exception {
        // the screen's requests go to a server that keeps them and refuses them
        MockWebServer recorder = new MockWebServer();
        // Two refusals are queued: one for the phone request and one for the social login.
        recorder.enqueue(new MockResponse().setBody("{\"status\":false,\"message\":\"Try later\"}"));
        recorder.enqueue(new MockResponse().setBody("{\"status\":false,\"message\":\"Try later\"}"));
        // The previous address is kept so the finally block can put it back.
        String address = System.getProperty("learning.api.url");
        System.setProperty("learning.api.url", recorder.url("/").toString());
        try {
            NewSignupActivity screen = openSignup();
            pickCountry(screen, "+91");
            ((EditText) screen.findViewById(R.id.edit_number)).setText("6000000005");
            tap(screen, R.id.image_button_next);
            // takeRequest waits up to 10 seconds, and the phone request's body must carry the
            // number.
            assertTrue(recorder.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8().contains("6000000005"));
            // The toast shows the server's refusal message.
            idleUntil(() -> "Try later".equals(ShadowToast.getTextOfLatestToast()));

            // Google's screen (no service here) answers with a signed-in account
            tap(screen, R.id.button_google);
            // Google's screen does not run here, so its result is handed back with an account in
            // the "googleSignInAccount" extra.
            ShadowActivity.IntentForResult google = shadowOf(screen).getNextStartedActivityForResult();
            shadowOf(screen).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                    GoogleSignInAccount.fromAccount(new Account("lin@example.com", "com.google"))));
            RecordedRequest social = recorder.takeRequest(10, TimeUnit.SECONDS);
            // The social request is the second request the recorder took.
            assertEquals("/auth/social-login", social.getPath());
            String sent = social.getBody().readUtf8();
            // The sent body doubles as the failure message.
            assertFalse(sent, sent.contains("mobile_no"));
        } finally {
            // The address is put back even when an assertion fails, so the tests that follow reach
            // the stub server again.
            System.setProperty("learning.api.url", address);
            recorder.shutdown();
        }
    }

    /**
     * Signs the number up through the screens as a user does and returns the screen it starts.
     */
    private static Intent signUp(String number) {
        NewSignupActivity screen = openSignup();
        pickCountry(screen, "+91");
        requestOtp(screen, number);
        // The OTP the server printed for this number is entered, so verification succeeds.
        verify(screen, server().lastOtp("+91", number));
        // Verification answers asynchronously, and the screen finishes once it starts the next
        // screen.
        idleUntil(screen::isFinishing);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static NewSignupActivity openSignup() {
        return Robolectric.buildActivity(NewSignupActivity.class).setup().get();
    }

    /**
     * Opens the picker from the dial code, searches, taps the one country found and hands the
     * picker's result back as Android does.
     */
    private static void pickCountry(NewSignupActivity screen, String search) {
        tap(screen, R.id.rl_spinner);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        CustomCountryCodePickerActivity picker = pick(request, search);
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Runs the picker the request opened: searches and taps the one country found.
     */
    private static CustomCountryCodePickerActivity pick(ShadowActivity.IntentForResult request, String search) {
        CustomCountryCodePickerActivity picker = Robolectric.buildActivity(CustomCountryCodePickerActivity.class, request.intent).setup().get();
        ((SearchView) picker.findViewById(R.id.search_ccp)).setQuery(search, false);
        RecyclerView rows = picker.findViewById(R.id.rv_ccp);
        // The search must leave exactly one country, so the row tapped below is the right one.
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.getChildAt(0).performClick();
        // Picking a row finishes the picker, which leaves its result ready to hand back.
        assertTrue(picker.isFinishing());
        return picker;
    }

    private static void requestOtp(NewSignupActivity screen, String number) {
        ((EditText) screen.findViewById(R.id.edit_number)).setText(number);
        tap(screen, R.id.image_button_next);
        // shown() returns null until the fragment has a view, so this waits until the OTP page is
        // on screen.
        idleUntil(() -> shown(screen) instanceof OtpFragment);
    }

    private static void verify(NewSignupActivity screen, String otp) {
        ((EditText) screen.findViewById(R.id.edit_otp)).setText(otp);
        // This is the OTP page's next button, which is a different view from the number page's
        // image_button_next.
        tap(screen, R.id.imagebutton_next);
    }

    private static Fragment shown(NewSignupActivity screen) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        // A fragment with no view yet counts as not shown.
        return fragment != null && fragment.getView() != null ? fragment : null;
    }

    private static LoginSessionManager session() {
        // A new manager is built on each call, and it reads whatever session state is stored at
        // that moment.
        return new LoginSessionManager(RuntimeEnvironment.getApplication());
    }
}
