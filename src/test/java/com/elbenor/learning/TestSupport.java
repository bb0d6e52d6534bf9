package com.elbenor.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.networkUtils.repositories.SignInRepo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: waiting for the stub server's replies (Retrofit answers on the main looper) and a
 * signed-in user made through the app's own repositories, kept in the session as OtpFragment keeps it.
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
}
