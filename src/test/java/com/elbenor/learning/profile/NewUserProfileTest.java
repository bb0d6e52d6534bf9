/*
 * Tests the name-and-gender step that a new user sees after sign-up, and the return to it on
 * restart. nameScreen signs in with no name and opens UpdateProfileActivity with an
 * AddUserRequestPojo for country code "91" and the given number. RemindersTest reuses nameScreen
 * to reach RemindersActivity. The checks read the started intents, the server profile through
 * ProfileRepo and the LoginSessionManager session.
 */
package com.elbenor.learning.profile;

import static com.elbenor.learning.TestSupport.await;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.RemindersActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.requestPojos.AddUserRequestPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new user names themselves and picks a gender on UpdateProfileActivity, opened as OtpFragment opens it
 * after a sign-up (flag "2"), and moves on to the reminders.
 */
@RunWith(AppTestRunner.class)
public class NewUserProfileTest {

    /** The name screen as OtpFragment opens it for a new user (flag "2") just signed in with this number. */
    static UpdateProfileActivity nameScreen(String number) {
        // A null name leaves the signed-in user unnamed, which the restart test relies on.
        TestSupport.signIn(number, null);
        AddUserRequestPojo request = new AddUserRequestPojo();
        request.setCountryCode("91");
        request.setMobileNo(number);
        // The request travels as the "request_pojo" extra.
        return Robolectric.buildActivity(UpdateProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UpdateProfileActivity.class).putExtra("request_pojo", request)).setup().get();
    }

    @Test
    public void newUserGivesNameAndGenderThenMovesToReminders() {
        UpdateProfileActivity activity = nameScreen("7000000001");
        LoginSessionManager session = new LoginSessionManager(activity);
        String userId = session.getUserDetails().getSkUserId();
        ShadowActivity screen = shadowOf(activity);

        // An empty name is refused before anything is sent.
        tap(activity.findViewById(R.id.button_female));
        tap(activity.findViewById(R.id.button_get_started));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_name_warning).getVisibility());
        // No activity has started, so the refusal happened before the save.
        assertNull(screen.getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.edit_name)).setText("Mei");
        tap(activity.findViewById(R.id.button_get_started));
        // The next activity starts only after the save has finished, so this wait also orders the
        // server checks after it.
        idleUntil(() -> screen.peekNextStartedActivity() != null);
        Intent next = screen.getNextStartedActivity();
        assertEquals(RemindersActivity.class.getName(), next.getComponent().getClassName());
        // RemindersActivity gets FLAG "1".
        assertEquals("1", next.getStringExtra("FLAG"));

        UpdateProfilePojo saved = await(new ProfileRepo().getViewProfile("application/json", userId)).getData().get(0);
        assertEquals("Mei", saved.getFirstName());
        assertEquals("Female", saved.getGender());
        assertEquals("Mei", session.getUserDetails().getFirstName());
        // Once named, the session no longer marks the user as signing up.
        assertFalse(session.isUserSignUp());
        // Builds RemindersActivity from the started intent to check that it starts.
        Robolectric.buildActivity(RemindersActivity.class, next).setup();
    }

    @Test
    public void unnamedUserIsSentBackToTheNameScreenOnRestart() {
        // Leaves a user who is signed in but has no name.
        nameScreen("7000000002");

        // HomeActivity finishes in onCreate here, so (as on a device) it goes no further.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // HomeActivity starts the name screen for this unnamed user instead of going on.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());
        // Builds the name screen from that intent to check that it opens.
        Robolectric.buildActivity(UpdateProfileActivity.class, next).setup();
    }
}
