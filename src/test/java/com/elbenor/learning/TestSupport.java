package com.elbenor.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.networkUtils.repositories.SignInRepo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.stubserver.StubServer;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationRepo;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * What the tests share: waiting for the stub server's replies (Retrofit answers on the main looper), a
 * signed-in user made through the app's own repositories (kept in the session as OtpFragment keeps it),
 * taps and texts, and a microphone.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static StubServer server() {
        try {
            return StubServer.shared();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles the main looper until the condition holds (real time passes for the network), at most 10 s.
     */
    public static void idleUntil(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 500 && !condition.call(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("timed out", condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets real time and the main looper's clock run on together until the condition holds (a reply
     * comes over the network, then the screen moves on after its own delays), at most 10 s.
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                idle(20);
            }
            assertTrue("timed out", condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until every request the app has made is answered and its reply handled: a screen may ask
     * again for what it shows (ViewPager2 selects its first page on the first layout), and a late
     * second reply would replace what a test has begun to use.
     */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClientView().callFactory()).dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0); // a call posts its reply before it ends
        idle();
    }

    /**
     * Runs what is due on the main looper, as a device does between two steps of the user.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper's clock run on (animations, delays), running what falls due.
     */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The connection drops, as Android tells the app.
     */
    public static void loseConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onLost(network);
        }
        idle();
    }

    /**
     * A tap as the user makes it, once the last one is done (ButterKnife takes clicks again from the
     * main looper), which then runs on.
     */
    public static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /**
     * The text of the view, null while it is not on screen.
     */
    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * A microphone (the permission granted) that hears a steady voice of the given length and then
     * silence, at the pace of a real one.
     */
    public static void microphone(int voiceMs) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        int voiceBytes = 32 * voiceMs;
        AtomicInteger sent = new AtomicInteger(); // the provider makes a source for every read
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                    return 0;
                }
                try {
                    // what the microphone holds already, then a little faster than the sender sends
                    Thread.sleep(sent.get() < 5 * 1280 ? 0 : 30L * sizeInBytes / 1280);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < sizeInBytes; i += 2) {
                    // a 250 Hz tone at a steady level, 16-bit little endian
                    int at = sent.getAndAdd(2);
                    short sample = at < voiceBytes ? (short) (8000 * Math.sin(2 * Math.PI * 250 * (at / 2) / 16000.0)) : 0;
                    audioData[offsetInBytes + i] = (byte) sample;
                    audioData[offsetInBytes + i + 1] = (byte) (sample >> 8);
                }
                return sizeInBytes;
            }
        });
    }

    /**
     * A score for the item, as a speaking card sends it.
     */
    public static void score(OtpPojo user, String audioId, int score) {
        JsonObject body = new JsonObject();
        body.addProperty("sk_hsk_audio_Id", audioId);
        body.addProperty("score", String.valueOf(score));
        assertEquals(ServerResponse.StatusType.SUCCESS,
                await(new SpeechEvaluationRepo().postUpdateScore("application/json", user.getSkUserId(), body)).statusType);
    }

    /**
     * The first value after loading.
     */
    public static <T> ServerResponse<T> await(LiveData<ServerResponse<T>> live) {
        idleUntil(() -> live.getValue() != null && live.getValue().statusType != ServerResponse.StatusType.LOADING);
        return live.getValue();
    }

    /**
     * Signs up the number with the OTP the stub server "sent", gives the profile a first name (none when
     * null: a new user still to complete the profile) and keeps the session.
     */
    public static OtpPojo signIn(String mobileNo, String firstName) {
        JsonObject number = new JsonObject();
        number.addProperty("mobile_no", mobileNo);
        number.addProperty("country_code", "+91");
        SignInRepo signIn = new SignInRepo();
        assertEquals(ServerResponse.StatusType.SUCCESS, await(signIn.postSendOtp("application/json", number)).statusType);
        number.addProperty("otp", server().lastOtp("+91", mobileNo));
        OtpPojo user = await(signIn.postVerifyOtp("application/json", number)).getData();
        if (firstName != null) {
            JsonObject profile = new JsonObject();
            profile.addProperty("first_name", firstName);
            profile.addProperty("gender", "Female");
            await(new ProfileRepo().putUpdateProfile("application/json", user.getSkUserId(), profile));
            user.setFirstName(firstName);
            user.setGender("Female");
        }
        new LoginSessionManager(RuntimeEnvironment.getApplication()).createUserLoginSession(user);
        return user;
    }

    /**
     * The courses the home screen loads for the user.
     */
    public static CourseViewPojo courses(OtpPojo user) {
        return await(new CourseViewRepo().getCourseList("application/json", user.getSkUserId(),
                "", "", "", "", "Android", new JsonObject())).getData();
    }
}
