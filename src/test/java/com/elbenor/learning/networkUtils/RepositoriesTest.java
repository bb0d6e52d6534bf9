/*
 * Checks how the repositories turn stub-server replies into ServerResponse values: a status-true
 * body becomes SUCCESS with its data, status false becomes ERROR with the server's message, and
 * refusals and connection failures become fixed or exception texts. Each test signs in through
 * TestSupport for a user id, then blocks on each call with await. The failure test swaps the
 * learning.api.url property and restores it afterwards.
 */
package com.elbenor.learning.networkUtils;

import static com.elbenor.learning.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.networkUtils.repositories.SubscribtionsViewRepo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The repositories' mapping of the server's replies to what the screens observe, through the stub server.
 */
@RunWith(AppTestRunner.class)
public class RepositoriesTest {

    @Test
    public void statusTrueIsSuccessAndStatusFalseCarriesTheServersMessage() {
        // A fresh sign-in has no subscription, so only free lessons open for this id.
        String userId = TestSupport.signIn("2000000001", "Lin").getSkUserId();
        JsonObject free = new JsonObject();
        free.addProperty("fk_hsk_lesson_Id", "1");
        // await blocks until the repository delivers its reply, so statusType is set when read.
        ServerResponse<SubLessonBean> lesson = await(new CourseViewRepo().postSubLessonList("application/json", userId, free));
        assertEquals(ServerResponse.StatusType.SUCCESS, lesson.statusType);
        assertFalse(lesson.getData().getSubliessionlist().isEmpty());

        // a premium lesson is refused with status false until the user has subscribed
        JsonObject premium = new JsonObject();
        premium.addProperty("fk_hsk_lesson_Id", "2");
        // Same repository and user as above; only the lesson id differs, so the ERROR comes from
        // the lesson being locked.
        ServerResponse<SubLessonBean> locked = await(new CourseViewRepo().postSubLessonList("application/json", userId, premium));
        assertEquals(ServerResponse.StatusType.ERROR, locked.statusType);
        assertTrue(locked.getStatusMessage().length() > 0);
    }

    @Test
    public void httpErrorsAndFailuresBecomeTheFixedTexts() {
        assertEquals("Invalid Token", await(new ProfileRepo().getProfile("application/json", "no-such-user")).getStatusMessage());

        // the given subscription repository adds 402 for a purchase the server did not verify
        String userId = TestSupport.signIn("2000000002", "Lin").getSkUserId();
        ServerResponse<?> refused = await(new SubscribtionsViewRepo().postUpdateSubscription("application/json", userId,
                "com.elbenor.learning", "no_such_plan", "token-2000000002", "google_subscription"));
        assertEquals("Purchase not verfied", refused.getStatusMessage());

        // The old value is kept so finally can restore it even when an assertion fails; otherwise
        // later tests would call the wrong server.
        String address = System.getProperty("learning.api.url");
        System.setProperty("learning.api.url", "http://127.0.0.1:1/");
        try {
            ServerResponse<?> down = await(new ProfileRepo().getProfile("application/json", userId));
            assertEquals(ServerResponse.StatusType.ERROR, down.statusType);
            // The message also labels the assertion, so a failure shows what came back instead.
            assertTrue(down.getStatusMessage(), down.getStatusMessage().startsWith("java.net.ConnectException"));
        } finally {
            System.setProperty("learning.api.url", address);
        }
    }
}
