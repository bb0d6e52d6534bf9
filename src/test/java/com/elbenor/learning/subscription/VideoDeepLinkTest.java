package com.elbenor.learning.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.YichiYouTubeCustomActivity;
import com.google.android.youtube.player.YouTubePlayerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The video of a learning://app?v=<key> link is cued, played, and its end closes the
 * player screen.
 */
@RunWith(AppTestRunner.class)
public class VideoDeepLinkTest {
    /**
     * Read from the system property learning.youtube.videoMs, with 3000 ms as the default. Idling
     * this long must reach the video's end.
     */
    private static final long VIDEO_MS = Long.getLong("learning.youtube.videoMs", 3000L);

    @Test
    public void linkedVideoIsCuedPlayedAndItsEndClosesTheScreen() {
        TestSupport.signIn("4000000011", "Ping");
        // The %20s decode to spaces around the key, and the expected "Playing 4xVideo01" shows the
        // spaces are trimmed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("learning://app?v=%204xVideo01%20"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        Intent player = shadowOf(home).getNextStartedActivity();

        // Built from the intent the home screen started, so the video key travels in its extras.
        YichiYouTubeCustomActivity screen = Robolectric.buildActivity(YichiYouTubeCustomActivity.class, player).setup().get();
        // Idling runs initialisation, cueing and playback, all of which are posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing 4xVideo01", status(screen));
        assertFalse(screen.isFinishing());

        // Moving the clock forward by the video's length delivers the ended event, and that event
        // finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VIDEO_MS));
        assertEquals("Ended: 4xVideo01", status(screen));
        assertTrue(screen.isFinishing());
    }

    /**
     * Without a video key the screen closes at once; without an API key the player can't start
     * and the screen says so.
     */
    @Test
    public void missingVideoKeyClosesAndFailedInitialisationShowsItsMessage() throws Exception {
        // With no videokey extra the screen finishes during setup.
        YichiYouTubeCustomActivity noVideo = Robolectric.buildActivity(YichiYouTubeCustomActivity.class).setup().get();
        assertTrue(noVideo.isFinishing());

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Overwrites the app's youTubeApiKey meta-data before the next screen is built, so that
        // screen's player reads the changed value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(pkg).applicationInfo.metaData.putString("youTubeApiKey", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YichiYouTubeCustomActivity.class)
                .putExtra("videokey", "4xVideo02");
        YichiYouTubeCustomActivity noApiKey = Robolectric.buildActivity(YichiYouTubeCustomActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is the only sign that initialisation failed, and the empty status shows
        // playback never started.
        assertEquals("Error While initializing", ShadowToast.getTextOfLatestToast());
        assertEquals("", status(noApiKey));
    }

    // The stand-in player view says what its player is doing.
    private static String status(YichiYouTubeCustomActivity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Only the content view's direct children are searched, and the first child of the player
        // view must be a TextView.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof YouTubePlayerView) {
                return ((TextView) ((ViewGroup) child).getChildAt(0)).getText().toString();
            }
        }
        // Failing here with a plain message is clearer than a NullPointerException if the layout
        // has no player view.
        throw new AssertionError("no player view");
    }
}
