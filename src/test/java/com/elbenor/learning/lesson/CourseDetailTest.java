package com.elbenor.learning.lesson;

import static com.elbenor.learning.LessonScreens.check;
import static com.elbenor.learning.LessonScreens.match;
import static com.elbenor.learning.LessonScreens.next;
import static com.elbenor.learning.LessonScreens.openSubLesson;
import static com.elbenor.learning.LessonScreens.pickTones;
import static com.elbenor.learning.LessonScreens.sayEach;
import static com.elbenor.learning.LessonScreens.shown;
import static com.elbenor.learning.TestSupport.courses;
import static com.elbenor.learning.TestSupport.idle;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.microphone;
import static com.elbenor.learning.TestSupport.server;
import static com.elbenor.learning.TestSupport.settle;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static com.elbenor.learning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.LessonScreens;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.NewSignupActivity;
import com.elbenor.learning.activities.OnBoardingActivity;
import com.elbenor.learning.adapter.SecondViewRecylerview;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechEvalautionUtility;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The speaking lesson: a word played by synthesis, a recording scored by the evaluation service
 * with its breakdown per syllable, an evaluation the service refuses, and the onboarding demo.
 */
@RunWith(AppTestRunner.class)
public class CourseDetailTest {

    @Test
    public void aWordIsPlayed() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        HskCourseDetailView screen = openLearn("9200000001");
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        card(screen, 0).findViewById(R.id.image_listen).performClick();
        assertEquals("你好", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void aRecordingIsScoredAndTheBreakdownShowsEachSyllable() {
        HskCourseDetailView screen = openLearn("9200000002");
        record(screen, 0, 1000);
        View card = card(screen, 0);
        assertEquals("100", text(card, R.id.text_score_number));
        assertEquals(View.VISIBLE, card.findViewById(R.id.score_rv).getVisibility());

        // a tap on the word opens its breakdown
        TextView word = card.findViewById(R.id.text_chines);
        ((Spanned) word.getText()).getSpans(0, 2, ClickableSpan.class)[0].onClick(word);
        idle(100);
        View popup = screen.findViewById(R.id.popup_breakdown);
        RecyclerView syllables = popup.findViewById(R.id.breakdown_speech_data);
        assertEquals("nǐhǎo", text(popup, R.id.sb_text_chine_english));
        assertEquals(2, syllables.getChildCount());
        assertEquals("你 n ǐ Tone 3", column(syllables.getChildAt(0)));
        assertEquals("好 h ǎo Tone 3", column(syllables.getChildAt(1)));
    }

    @Test
    public void scoringEveryCardOpensTheOralChallenge() {
        HskCourseDetailView screen = openLearn("9200000004");
        for (int i = 0; i < 4; i++) {
            cards(screen).scrollToPosition(i);
            record(screen, i, 1000);
        }
        tap(screen, R.id.text_oc);
        assertTrue(shown(screen) instanceof OralChallengeFragment);
    }

    @Test
    public void aScoreGivenToTheSentencePagesStaysOnItsSentence() {
        HskCourseDetailView screen = openLearn("9200000006");
        ViewPager2 pages = screen.hskAudioViewFragment.getView().findViewById(R.id.view_pager2);
        ((SecondViewRecylerview) pages.getAdapter()).updateScore(70, 2);
        idle(20);
        assertEquals(0, (int) screen.getAudioBean().getAudiolist().get(0).getAudioScore());
        assertEquals(70, (int) screen.getAudioBean().getAudiolist().get(2).getAudioScore());
    }

    /**
     * The service refuses a text with no Chinese in it (as an item of broken content would have):
     * the refusal is reported to the bot and the screen says so and gives the record button back.
     * A speech-service address that is no web address (learning.speech.url given the socket's ws://
     * form) ends the same way on the screen.
     */
    @Test
    public void anEvaluationErrorReachesTheScreen() throws Exception {
        HskCourseDetailView screen = openLearn("9200000003");
        screen.getAudioBean().getAudiolist().get(0).setAudioChineseText("hello");
        int reports = server().botMessages().size();
        startRecording(screen, 0, 1000);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Error Evaluating please try again!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        View card = card(screen, 0);
        assertEquals(View.GONE, card.findViewById(R.id.waveview).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.image_score).getVisibility());
        idleUntil(() -> server().botMessages().size() > reports);
        assertTrue(server().botMessages().get(reports).contains("code=>10163"));

        Dialog refused = ShadowDialog.getLatestDialog();
        tap(refused.findViewById(android.R.id.button1));
        Field address = SpeechEvalautionUtility.class.getDeclaredField("hostUrl");
        address.setAccessible(true);
        Object served = address.get(null);
        address.set(null, "ws://localhost/v2/ise"); // a scheme java.net.URL can't read
        try {
            startRecording(screen, 0, 1000);
        } finally {
            address.set(null, served);
        }
        idleUntil(() -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Error Evaluating please try again!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, card(screen, 0).findViewById(R.id.waveview).getVisibility());
    }

    /**
     * Time on the screen counts up to each pause from the last resume, not from the start: the time
     * away between a pause and the next resume is not added to what is kept for the streak and sent.
     */
    @Test
    public void timeOnTheScreenCountsFromTheLastResume() {
        OtpPojo user = signIn("9200000005", "Wen");
        HskCourseDetailView screen = openSubLesson(user, 0);
        LoginSessionManager session = new LoginSessionManager(screen);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(screen);
        long before = Long.parseLong(session.getTime());
        long back = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > back); // a second away
        long resumed = System.currentTimeMillis();
        host.callActivityOnResume(screen);
        host.callActivityOnPause(screen);
        long shown = System.currentTimeMillis() - resumed;
        long added = Long.parseLong(session.getTime()) - before;
        assertTrue(added + " ms added for " + shown + " ms on screen", added <= shown);
        settle();
        assertEquals(session.getTime(), courses(user).getHskcourseList().get(0).getTimeSpent());
    }

    /**
     * A new user starts the app: onboarding opens the demo lesson (the bundled greeting words, no
     * account needed), whose direction bubbles walk through listen, record and score; with every
     * word recorded the quiz starts, then the oral challenge, and after its report the demo ends at
     * sign-up.
     */
    @Test
    public void theDemoLessonRunsForANewUserAndEndsAtSignUp() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        onboarding.findViewById(R.id.button_lets_get_started).performClick();
        HskCourseDetailView screen = Robolectric.buildActivity(HskCourseDetailView.class,
                shadowOf(onboarding).getNextStartedActivity()).setup().get();
        idleUntil(() -> screen.hskAudioViewFragment.getView() != null && cards(screen).getChildCount() == 3);
        assertEquals("Greeting Words", text(screen.getWindow().getDecorView(), R.id.text_title));
        assertEquals("谢谢", text(card(screen, 1), R.id.text_chines));

        // listen first: the word is spoken and, once it ends, the bubbles move on
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        card(screen, 0).findViewById(R.id.image_record).performClick(); // not yet
        assertEquals(View.GONE, card(screen, 0).findViewById(R.id.waveview).getVisibility());
        card(screen, 0).findViewById(R.id.image_listen).performClick();
        assertEquals("你好", shadowOf(engine).getLastSpokenText());
        shadowOf(engine).getUtteranceProgressListener().onDone("1"); // the first text it was given
        idle(100);
        card(screen, 0).findViewById(R.id.image_record).performClick(); // leaves the settings bubble
        record(screen, 0, 400);
        assertEquals("100", text(card(screen, 0), R.id.text_score_number));
        for (int tap = 0; tap < 3; tap++) { // past the score, breakdown and teacher tip bubbles
            card(screen, 1).performClick();
        }
        record(screen, 1, 400);
        card(screen, 2).performClick();
        record(screen, 2, 400);
        screen.hskAudioViewFragment.getView().findViewById(R.id.btn_start_oralChallenge).performClick();

        // the quiz: each word's tones, then the meanings
        assertEquals(screen.getString(R.string.start_quiz_on_board), onboardingButton().getText().toString());
        tap(onboardingButton());
        View quiz = shown(screen).getView();
        Map<String, String> pinyinOf = new LinkedHashMap<>();
        pinyinOf.put("Hello", "nǐhǎo");
        pinyinOf.put("Thank you", "xièxie");
        pinyinOf.put("Goodbye", "zàijiàn");
        for (String pinyin : pinyinOf.values()) {
            pickTones(quiz, pinyin, true);
            assertTrue(check(quiz));
            next(quiz);
        }
        match(quiz, pinyinOf);
        assertTrue(check(quiz));
        next(quiz);

        // the oral challenge, its report, and on to sign-up
        assertEquals(screen.getString(R.string.start_oral_challenge), onboardingButton().getText().toString());
        tap(onboardingButton());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_start));
        idle(4200); // 3, 2, 1, go
        sayEach(screen, -1, 400, 400, 400);
        tap(shown(screen).getView(), R.id.button_finish);
        assertEquals(screen.getString(R.string.btn_continue), onboardingButton().getText().toString());
        tap(onboardingButton());
        assertEquals(NewSignupActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new LoginSessionManager(screen).isDemoAudioAttended());
    }

    private static Button onboardingButton() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.button_lets_get_started);
    }

    /**
     * Signs the number in and opens the first sub-lesson ("Hello": 你好, 谢谢, ...) from the
     * sub-lesson list of the first lesson.
     */
    private static HskCourseDetailView openLearn(String mobileNo) {
        HskCourseDetailView screen = openSubLesson(signIn(mobileNo, "Wen"), 0);
        idleUntil(() -> cards(screen).getChildCount() > 0);
        return screen;
    }

    /**
     * Starts recording the card's text, with a microphone that hears a steady voice of the given
     * length and then silence.
     */
    private static void startRecording(HskCourseDetailView screen, int position, int voiceMs) {
        microphone(voiceMs);
        card(screen, position).findViewById(R.id.image_record).performClick();
        idle(700); // the start tone, then the evaluation starts
    }

    /**
     * Records the card's text, stops as the user does with a tap on the wave, and waits for the
     * score.
     */
    private static void record(HskCourseDetailView screen, int position, int voiceMs) {
        LessonScreens.record(card(screen, position), voiceMs);
        idleUntil(() -> !text(card(screen, position), R.id.text_score_number).isEmpty());
    }

    private static RecyclerView cards(HskCourseDetailView screen) {
        return screen.hskAudioViewFragment.getView().findViewById(R.id.view_pager1);
    }

    private static View card(HskCourseDetailView screen, int position) {
        idle(20); // a frame, for the list to lay out what changed
        return cards(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String column(View item) {
        return text(item, R.id.text_character) + " " + text(item, R.id.text_initial) + " "
                + text(item, R.id.text_final) + " " + text(item, R.id.text_tone);
    }
}
