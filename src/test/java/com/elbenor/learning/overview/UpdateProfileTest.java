/*
 * Tests UpdateProfileFromAppActivity under Robolectric with native graphics. Each test signs in
 * and builds the screen. Saved results are checked by reading the profile back from the server
 * with saved(), which takes the first entry of ProfileRepo.getViewProfile. One test redirects the
 * API through the "learning.api.url" system property to a MockWebServer to read the request body
 * the screen sends.
 */
package com.elbenor.learning.overview;

import static com.elbenor.learning.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.activities.UpdateProfileFromAppActivity;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The profile screen of the Profile tab saves name and gender once confirmed, refuses an
 * empty name, and uploads a chosen picture and shows it as the server keeps it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateProfileTest {

    @Test
    public void nameAndGenderAreSavedAfterConfirmingAndAnEmptyNameIsRefused() {
        OtpPojo user = TestSupport.signIn("3000000004", "Bo");
        UpdateProfileFromAppActivity screen = Robolectric.buildActivity(UpdateProfileFromAppActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.edit_name);
        assertEquals("Bo", name.getText().toString());
        // The signed-in user's gender starts selected as female on this screen.
        assertTrue(screen.findViewById(R.id.button_female).isSelected());

        name.setText("");
        tap(screen, R.id.button_get_started);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_name_warning).getVisibility());
        // An empty name shows the warning before any confirmation dialog is opened.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        name.setText("Bo Chen");
        // The warning hides again as soon as the field holds a name.
        assertEquals(View.GONE, screen.findViewById(R.id.text_name_warning).getVisibility());
        tap(screen, R.id.button_male);
        assertFalse(screen.findViewById(R.id.button_female).isSelected());
        tap(screen, R.id.button_get_started);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        // Nothing is saved while the dialog is only showing, so the server still holds "Bo".
        assertEquals("Bo", saved(user).getFirstName());

        confirm.findViewById(R.id.btn_leave).performClick();
        // The screen finishes once the confirmed save is done, so waiting for that orders the
        // checks after it.
        TestSupport.idleUntil(screen::isFinishing);
        assertEquals("Bo Chen", saved(user).getFirstName());
        assertEquals("Male", saved(user).getGender());
        // The session copy of the user is updated as well as the server's.
        assertEquals("Bo Chen", new LoginSessionManager(screen).getUserDetails().getFirstName());
    }

    @Test
    public void aSaveKeepsTheSignedInNumber() throws Exception {
        TestSupport.signIn("3000000006", "Cai");
        // the save goes to a server that keeps it and refuses it
        MockWebServer recorder = new MockWebServer();
        // The single queued reply refuses the save with status false.
        recorder.enqueue(new MockResponse().setBody("{\"status\":false,\"message\":\"Try later\"}"));
        // The previous address is restored in finally so later tests reach the usual API.
        String address = System.getProperty("learning.api.url");
        System.setProperty("learning.api.url", recorder.url("/").toString());
        try {
            UpdateProfileFromAppActivity screen = Robolectric.buildActivity(UpdateProfileFromAppActivity.class).setup().get();
            tap(screen, R.id.button_get_started);
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_leave).performClick();
            // takeRequest waits up to ten seconds and returns null if no request arrives, which
            // fails the test here.
            String sent = recorder.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8();
            // The body must carry the signed-in number and the "+91" country code. The body itself
            // is the failure message.
            assertTrue(sent, sent.contains("\"mobile_no\":\"3000000006\"") && sent.contains("\"country_code\":\"+91\""));
        } finally {
            System.setProperty("learning.api.url", address);
            recorder.shutdown();
        }
    }

    @Test
    public void chosenPictureIsUploadedAndShown() {
        OtpPojo user = TestSupport.signIn("3000000005", "Ding");
        // Both permissions are granted so choosing a picture goes straight to the picker intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        UpdateProfileFromAppActivity screen = Robolectric.buildActivity(UpdateProfileFromAppActivity.class).setup().get();
        tap(screen, R.id.rl_camera);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_choose_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Robolectric's MediaStore hands back a blank picture for any address
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // Hands the chosen address back as if the gallery had returned it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));

        // shown as loaded back from the address the server gives it (the screen's one load that succeeds)
        CircleImageView image = screen.findViewById(R.id.image_profile);
        TestSupport.idleUntil(() -> {
            // DrawableImageViewTarget reads the Glide request stored on the image view.
            Request shown = new DrawableImageViewTarget(image).getRequest();
            return shown != null && shown.isComplete();
        });
        String url = saved(user).getProfilePic();
        // The server keeps the picture under /profile-pics/ plus the user id, with v=1 after this
        // upload.
        assertTrue(url, url.endsWith("/profile-pics/" + user.getSkUserId() + "?v=1"));
    }

    private static UpdateProfilePojo saved(OtpPojo user) {
        // Blocks until the profile request answers and takes the first record of its data.
        return TestSupport.await(new ProfileRepo().getViewProfile("application/json", user.getSkUserId())).getData().get(0);
    }
}
