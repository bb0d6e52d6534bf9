/*
 * Tests ProfileOverviewActivity under Robolectric against scores posted through
 * SpeechEvaluationRepo. Each test signs in, posts its attempts with score(), and then open()
 * launches the screen for course "1" and waits until the pager has an adapter. shownCards and
 * openCard both go through page(), which selects a tab, idles and takes that page's view holder
 * from the ViewPager2's inner RecyclerView. The card-view helpers read the ViewPager2 inside the
 * fragment tagged "FRAGMENT". player() reads the activity's private "player" field by reflection.
 */
package com.elbenor.learning.overview;

import static com.elbenor.learning.TestSupport.idle;
import static com.elbenor.learning.TestSupport.loseConnection;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationRepo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A course's overview sorts the user's recordings into the three score bands, and a card
 * opened from a band replays its recording and takes the score of a new one.
 */
@RunWith(AppTestRunner.class)
public class ProfileOverviewTest {

    @Test
    public void overviewShowsRecordingsInTheirBands() {
        // Each test in these files signs in with its own number, so one test's posted scores do
        // not show up in another test's bands.
        OtpPojo user = TestSupport.signIn("3000000001", "An");
        score(user, "1", 30, null);
        score(user, "2", 95, null);
        // Audio id "6" falls under the "Introductions" sub-lesson, while ids 1 and 2 fall under
        // "Hello", as the expected card labels show.
        score(user, "6", 65, null);
        ProfileOverviewActivity screen = open();

        // Tab 0 is the low band, tab 1 the middle and tab 2 the high one: 30 goes to tab 0, 65 to
        // tab 1 and 95 to tab 2.
        assertEquals(Arrays.asList("Hello: Hello 30"), shownCards(screen, 0));
        assertEquals(Arrays.asList("Introductions: My name is Li Ming. 65"), shownCards(screen, 1));
        assertEquals(Arrays.asList("Hello: Thank you 95"), shownCards(screen, 2));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The middle tab's title comes from the between_50_80 string, not from the scores.
        assertEquals(screen.getString(R.string.between_50_80), tabs.getTabAt(1).getText().toString());
    }

    /**
     * 50 and 80 belong to the middle band, on the pages and in the card view opened from them: the
     * card view pages through exactly the band's cards and starts on the one tapped.
     */
    @Test
    public void bandsMeetAt50And80AlikeOnPagesAndCardView() {
        OtpPojo user = TestSupport.signIn("3000000002", "Bai");
        score(user, "1", 49, null);
        score(user, "2", 50, null);
        score(user, "3", 80, null);
        score(user, "4", 81, null);
        ProfileOverviewActivity screen = open();

        assertEquals(Arrays.asList("Hello: Hello 49"), shownCards(screen, 0));
        assertEquals(Arrays.asList("Hello: Sorry 81"), shownCards(screen, 2));
        // Within the middle band the cards follow audio id order: 50 (id 2) before 80 (id 3).
        assertEquals(Arrays.asList("Hello: Thank you 50", "Hello: Goodbye 80"), shownCards(screen, 1));

        View cardView = openCard(screen, 1, "Goodbye");
        RecyclerView cards = cardPages(cardView);
        // The card view holds only the tapped band's two cards, not all four recordings.
        assertEquals(2, cards.getAdapter().getItemCount());
        // Gives the card pager time to settle on the tapped card before its current item is read.
        idle(1000);
        assertEquals("Goodbye", text(currentCard(cardView), R.id.text_english));
        assertEquals("80", text(currentCard(cardView), R.id.text_score));

        // closed and opened again, only the card view shown answers a lost connection
        cardView.findViewById(R.id.close).performClick();
        // Lets the close finish before the card view is opened again.
        idle(500);
        openCard(screen, 1, "Thank you");
        // The count is taken first so the check covers only the dialogs that loseConnection adds.
        // Exactly one more shows that the closed card view no longer reacts.
        int dialogs = ShadowDialog.getShownDialogs().size();
        loseConnection();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cardReplaysItsRecordingAndTakesTheScoreOfANewOne() {
        OtpPojo user = TestSupport.signIn("3000000003", "Chen");
        // score() stores this path as the attempt's user_audio_file, and the player is later
        // expected to load exactly this URI.
        String recording = RuntimeEnvironment.getApplication().getCacheDir() + "/read_sentence.wav";
        score(user, "1", 30, recording);
        ProfileOverviewActivity screen = open();
        View cardView = openCard(screen, 0, "Hello");
        View card = currentCard(cardView);
        assertEquals("30", text(card, R.id.text_score));

        card.findViewById(R.id.ll_my_recording).performClick();
        // The activity keeps its player in a private field, so it is read by reflection.
        SimpleExoPlayer player = player(screen);
        assertEquals(recording, player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());

        // With silent input, the new attempt is scored 0, which is what the final wait looks for.
        TestSupport.microphone(0); // silence, until the recording stops
        card.findViewById(R.id.image_record).performClick();
        idle(700);
        assertEquals(View.VISIBLE, cardView.findViewById(R.id.waveview).getVisibility());
        // Idles until at least one second of wall-clock time has passed while recording.
        long recorded = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > recorded);
        // the time for the word runs out: the recording stops and goes to be scored
        idle(2000);
        // Waits until the card's score changes from 30 to the "0" of the silent attempt.
        TestSupport.idleUntil(() -> "0".equals(text(currentCard(cardView), R.id.text_score)));
        assertEquals(View.GONE, cardView.findViewById(R.id.waveview).getVisibility());
    }

    /**
     * A scored attempt sent as the app's scoring path sends it.
     */
    private static void score(OtpPojo user, String audioId, int score, String recording) {
        // The keys and string values match what the app's scoring path posts. The score is sent as
        // text, e.g. 30 becomes "30".
        JsonObject attempt = new JsonObject();
        attempt.addProperty("sk_hsk_audio_Id", audioId);
        attempt.addProperty("audio_score", String.valueOf(score));
        // A null recording leaves the attempt with no audio file.
        attempt.addProperty("user_audio_file", recording);
        // await blocks until the repository answers. Any status other than SUCCESS fails the test
        // at setup.
        assertEquals(ServerResponse.StatusType.SUCCESS, TestSupport.await(new SpeechEvaluationRepo()
                .postUpdateScore("application/json", user.getSkUserId(), attempt)).statusType);
    }

    /**
     * Opened as the Profile tab's course row opens it, for the first course.
     */
    private static ProfileOverviewActivity open() {
        // The "DATA" extra "1" selects the first course.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileOverviewActivity.class).putExtra("DATA", "1");
        ProfileOverviewActivity screen = Robolectric.buildActivity(ProfileOverviewActivity.class, intent).setup().get();
        ViewPager2 pages = screen.findViewById(R.id.viewPager);
        // The adapter is only set once the overview data has arrived, so after this wait the bands
        // are filled.
        TestSupport.idleUntil(() -> pages.getAdapter() != null);
        return screen;
    }

    /**
     * Chooses the tab and lists its page's visible cards as "sub-lesson: English score".
     */
    private static List<String> shownCards(ProfileOverviewActivity screen, int tab) {
        View page = page(screen, tab);
        List<String> shown = new ArrayList<>();
        ViewGroup sections = page.findViewById(R.id.ll_sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            RecyclerView cards = section.findViewById(R.id.rv_audio_cards);
            // Only the card rows currently laid out are read, so the lists assume every card fits
            // on screen.
            for (int j = 0; j < cards.getChildCount(); j++) {
                View card = cards.getChildAt(j).findViewById(R.id.card_audio);
                // Rows whose card_audio view is not visible are skipped, so only shown cards
                // count.
                if (card.getVisibility() == View.VISIBLE) {
                    shown.add(text(section, R.id.text_sublesson_name) + ": " + text(card, R.id.text_english) + " "
                            + text(card, R.id.text_score));
                }
            }
        }
        return shown;
    }

    private static View page(ProfileOverviewActivity screen, int tab) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(tab).select();
        // Gives the pager time to scroll to the selected tab before its current item is checked.
        idle(1000);
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        assertEquals(tab, pager.getCurrentItem());
        // The ViewPager2's first child is its internal RecyclerView, and the holder at adapter
        // position tab is that tab's page.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(tab).itemView;
    }

    /**
     * Taps the card with this English text on the tab's page; returns the card view that opens.
     */
    private static View openCard(ProfileOverviewActivity screen, int tab, String english) {
        View page = page(screen, tab);
        ViewGroup sections = page.findViewById(R.id.ll_sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView cards = sections.getChildAt(i).findViewById(R.id.rv_audio_cards);
            for (int j = 0; j < cards.getChildCount(); j++) {
                View card = cards.getChildAt(j).findViewById(R.id.card_audio);
                if (english.equals(text(card, R.id.text_english))) {
                    card.performClick();
                    idle(500);
                    // The card view is the fragment added under the tag "FRAGMENT".
                    Fragment opened = screen.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
                    return opened.getView();
                }
            }
        }
        // No card on the tab's page had this English text.
        throw new AssertionError("no card " + english);
    }

    private static RecyclerView cardPages(View cardView) {
        ViewGroup slider = cardView.findViewById(R.id.viewPager);
        // R.id.viewPager in the card view is a container. Its first child is the ViewPager2, whose
        // first child is the RecyclerView holding the card pages.
        return (RecyclerView) ((ViewGroup) slider.getChildAt(0)).getChildAt(0);
    }

    private static View currentCard(View cardView) {
        ViewGroup slider = cardView.findViewById(R.id.viewPager);
        ViewPager2 pager = (ViewPager2) slider.getChildAt(0);
        // The current card is the holder at the ViewPager2's current position.
        return cardPages(cardView).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    private static SimpleExoPlayer player(ProfileOverviewActivity screen) {
        try {
            Field field = ProfileOverviewActivity.class.getDeclaredField("player");
            field.setAccessible(true);
            return (SimpleExoPlayer) field.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
