package com.elbenor.learning.oral;

import static com.elbenor.learning.LessonScreens.openLearnt;
import static com.elbenor.learning.LessonScreens.record;
import static com.elbenor.learning.LessonScreens.row;
import static com.elbenor.learning.LessonScreens.rows;
import static com.elbenor.learning.LessonScreens.sayEach;
import static com.elbenor.learning.LessonScreens.shown;
import static com.elbenor.learning.TestSupport.idle;
import static com.elbenor.learning.TestSupport.loseConnection;
import static com.elbenor.learning.TestSupport.microphone;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static com.elbenor.learning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.fragments.OralChallengeReportFragment;
import com.elbenor.learning.fragments.OralChallengeReviewAnalysisFragment;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The oral challenge of the sub-lesson "Hello" (你好, 谢谢, 再见, 对不起), opened from its tab once
 * every word has been learnt: each sentence recorded and scored in turn, the report, the review of
 * each answer and a retake; and a dialogue said in one role.
 */
@RunWith(AppTestRunner.class)
public class OralChallengeTest {
    private static final String[] SENTENCES = {"你好", "谢谢", "再见", "对不起"};

    @Test
    public void theChallengeRunsThroughItsSentencesAndEndsInTheReport() {
        HskCourseDetailView screen = openLearnt("1000000001", 0, 1, 4);
        takeChallenge(screen);
        View report = shown(screen).getView();
        assertEquals("03", text(report, R.id.text_num_of_sentence_score_greater_than_80));
        assertEquals("01", text(report, R.id.text_num_of_sentence_score_less_than_80));
        assertEquals("01", text(report, R.id.text_hints_token));
        assertTrue(report.findViewById(R.id.ll_needs_improvement).isSelected());
        assertEquals(screen.getString(R.string.you_missed_some), text(report, R.id.text_feedback));
    }

    @Test
    public void theReviewListsEachAnswer() {
        HskCourseDetailView screen = openLearnt("1000000002", 0, 1, 4);
        takeChallenge(screen);
        tap(shown(screen).getView(), R.id.button_review_oc_performance);
        idle(100);
        assertTrue(shown(screen) instanceof OralChallengeReviewAnalysisFragment);
        View review = shown(screen).getView();
        assertEquals(SENTENCES.length, rows(review, R.id.rv_oc_review));
        for (int i = 0; i < SENTENCES.length; i++) {
            View answer = row(review, R.id.rv_oc_review, i);
            assertEquals(SENTENCES[i], text(answer, R.id.text_chines));
            assertEquals(View.VISIBLE, answer.findViewById(R.id.ll_parent_card).getVisibility());
            assertTrue(text(answer, R.id.text_accuracy).endsWith("% Fluency"));
            // the hint was taken for the second sentence only
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, answer.findViewById(R.id.text_hint_used).getVisibility());
        }
    }

    @Test
    public void aRetakeStartsAgainFromTheFirstSentence() {
        HskCourseDetailView screen = openLearnt("1000000003", 0, 1, 4);
        takeChallenge(screen);
        tap(shown(screen).getView(), R.id.button_retake_oc);
        idle(100);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_start));
        idle(4200);
        OralChallengeFragment challenge = (OralChallengeFragment) shown(screen);
        assertEquals(0, ((ViewPager2) challenge.getView().findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(25, ((ProgressBar) challenge.getView().findViewById(R.id.pBar)).getProgress());
        assertFalse(challenge.getView().findViewById(R.id.image_hint).isSelected());
        // the last run's answers are gone
        for (SpeechResponse sentence : screen.getAudioBean().getAudiolist()) {
            assertFalse(sentence.isOcAudioAttended() || sentence.isHintUsed() || sentence.getAudioScore() != 0);
        }
        record(challenge.getView(), 400);
        waitFor(() -> ((ViewPager2) challenge.getView().findViewById(R.id.view_pager)).getCurrentItem() == 1);
        assertTrue(screen.getAudioBean().getAudiolist().get(0).isOcAudioAttended());

        // paused while recording, it stays paused when the connection drops
        microphone(400);
        tap(challenge.getView(), R.id.image_record);
        idle(700); // the start tone, then the evaluation starts
        tap(challenge.getView(), R.id.image_pay_pause);
        loseConnection();
        idle(2000);
        assertTrue(challenge.getView().findViewById(R.id.image_pay_pause).isSelected());
        assertEquals(View.GONE, challenge.getView().findViewById(R.id.rr_record).getVisibility());
    }

    /**
     * A dialogue ("Introductions") as role 1: the user says the first and third lines, the
     * partner's lines play in between (no Chinese voice here, so they end at once); each score
     * stays on the user's own line.
     */
    @Test
    public void aDialogueScoresTheUsersOwnLines() {
        HskCourseDetailView screen = openLearnt("1000000004", 2, 5, 8);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tap(screen.findViewById(R.id.text_oc));
        Dialog roles = ShadowDialog.getLatestDialog();
        tap(roles.findViewById(R.id.ll_role1));
        tap(roles.findViewById(R.id.button_start));
        idle(4200);
        OralChallengeFragment challenge = (OralChallengeFragment) shown(screen);
        ViewPager2 pages = challenge.getView().findViewById(R.id.view_pager);
        record(challenge.getView(), 100);
        waitFor(() -> pages.getCurrentItem() == 1);
        record(challenge.getView(), 1000);
        waitFor(() -> shown(screen) instanceof OralChallengeReportFragment);
        idle(100);
        View report = shown(screen).getView();
        assertEquals("01", text(report, R.id.text_num_of_sentence_score_greater_than_80));
        assertEquals("01", text(report, R.id.text_num_of_sentence_score_less_than_80));
        List<SpeechResponse> lines = screen.getAudioBean().getAudiolist();
        assertTrue(lines.get(0).getAudioScore() < 80 && lines.get(2).getAudioScore() >= 80);
        assertFalse(lines.get(1).isOcAudioAttended() || lines.get(3).isOcAudioAttended());
    }

    /**
     * Opens the challenge from its tab and says each sentence in turn: with a hint for the second,
     * and the third too short to score well. Ends on the report.
     */
    private static void takeChallenge(HskCourseDetailView screen) {
        tap(screen.findViewById(R.id.text_oc));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_start));
        idle(4200); // 3, 2, 1, go
        sayEach(screen, 1, 400, 400, 60, 500);
    }
}
