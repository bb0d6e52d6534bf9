/*
 * Runs the theory sub-lesson in HskTheoryActivity from its pages through its quiz to the quiz
 * report. openTheory signs a user in, fetches the course and sub-lesson lists and opens the second
 * sub-lesson. Its Type is null for the theory pages and "start_quiz" to open the quiz directly.
 * continueIntent opens the screen the way the course card's Continue does. Questions move on by
 * tapping answers and then calling save(), which waits out the slide animation. The overview is
 * built from the Intent the quiz started, and the image question is tested as a bare fragment in a
 * plain FragmentActivity.
 */
package com.elbenor.learning.quiz;

import static com.elbenor.learning.TestSupport.await;
import static com.elbenor.learning.TestSupport.courses;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.score;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.tap;
import static com.elbenor.learning.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.TestSupport;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.fragments.QuestionImageTheoryOptionsFragment;
import com.elbenor.learning.fragments.QuestionTheoryFragment;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theory sub-lesson "The four tones" (content.json: two theory pages; quiz 1 option, correct
 * option3; quiz 2 true/false, correct true; quiz 3 arrange 老师/你/好, correct 2,3,1) opened from the
 * sub-lesson list as NewHskSublessionAdapter opens it (or by Continue on the course card), its quiz
 * and the quiz report it leads to.
 */
@RunWith(AppTestRunner.class)
public class TheoryQuizTest {

    @Test
    public void theoryLessonShowsItsContentAndItsQuizRunsToTheOverview() {
        HskTheoryActivity activity = openTheory("1100000001", null);
        // The title arrives with the lesson's content after a request, so the test waits for it.
        idleUntil(() -> "Four tones".equals(text(activity, R.id.text_theory_title)));
        // The progress reads "page/total", and the content has two theory pages.
        assertEquals("1/2", text(activity, R.id.text_progress));
        assertEquals("妈 麻 马 骂", text(activity, R.id.text_chinese));
        assertEquals("mā má mǎ mà", text(activity, R.id.text_pinyin));
        tap(activity, R.id.button_next);
        assertEquals("The neutral tone", text(activity, R.id.text_theory_title));
        // On the last theory page the Next button's label turns into "Start quiz".
        assertEquals("Start quiz", text(activity, R.id.button_next));

        tap(activity, R.id.button_next);
        idleUntil(() -> "1.".equals(text(activity, R.id.text_question_number)));
        // Quiz progress is zero-padded to two digits: question 1 of 3 reads "01/03".
        assertEquals("01/03", text(activity, R.id.text_progress));
        // Option3, true and the word order op2, op3, op1 (that is, 2,3,1) are all right answers.
        answerAll(activity, R.id.rv_op3, R.id.button_option_true, R.id.rv_op2, R.id.rv_op3, R.id.rv_op1);

        Intent overview = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverViewActivity.class.getName(), overview.getComponent().getClassName());
        // "2" is the same request_pojo value that opens the quiz list in OverviewTest.
        assertEquals("2", overview.getStringExtra("request_pojo"));
    }

    @Test
    public void quizAnswersAreSavedAndTheOverviewShowsRightAndChosenOptions() {
        HskTheoryActivity activity = openTheory("1100000002", "start_quiz");
        idleUntil(() -> "1.".equals(text(activity, R.id.text_question_number)));
        // option1 for option3, true (right), the order 1,2,3 for 2,3,1
        answerAll(activity, R.id.rv_op1, R.id.button_option_true, R.id.rv_op1, R.id.rv_op2, R.id.rv_op3);

        // The overview is built from the exact Intent the quiz started, so the extras the quiz
        // sets are the ones tested.
        OverViewActivity overview = Robolectric.buildActivity(OverViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = overview.findViewById(R.id.rv_quiz_overview);
        idleUntil(() -> rows.getChildCount() == 3);
        // Option1 is wrong, true is right and the order 1,2,3 is wrong. The trailing space comes
        // from results(), which adds a space after every row.
        assertEquals("Incorrect Correct Incorrect ", results(rows));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.ll_buttons).getVisibility());

        rows.getChildAt(0).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.ll_question).getRootView();
        assertEquals("Question No. 1", text(dialog, R.id.tv_question_no));
        // In the review the right option is green, the chosen wrong one is red, and an untouched
        // option keeps its plain background.
        assertEquals(R.drawable.option_selected_bg_green, drawn(dialog, R.id.rv_op3));
        assertEquals(R.drawable.option_selected_bg_red, drawn(dialog, R.id.rv_op1));
        assertEquals(R.drawable.question_option_background, drawn(dialog, R.id.rv_op2));

        dialog.findViewById(R.id.right_arrow).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_true_false).getVisibility());
        // True was both chosen and right, so it is green, and false keeps its plain button
        // background.
        assertEquals(R.drawable.option_selected_bg_green, drawn(dialog, R.id.btn_option_true));
        assertEquals(R.drawable.options_button_bg_right, drawn(dialog, R.id.btn_option_false));

        dialog.findViewById(R.id.right_arrow).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_dotted_options).getVisibility());
        // One field shows the order chosen (words 1,2,3) and the other shows the right order
        // (2,3,1).
        assertEquals("老师你好", text(dialog, R.id.edit_selected_answer));
        assertEquals("你好老师", text(dialog, R.id.edit_ans_option_selected));
        assertEquals("B.", text(dialog, R.id.text_answer_option1));
        // The right arrow is hidden on the last question, since there is no question after it.
        assertEquals(View.GONE, dialog.findViewById(R.id.right_arrow).getVisibility());
    }

    @Test
    public void answersAreCheckedByType() {
        HskTheoryActivity activity = openTheory("1100000003", "start_quiz");
        idleUntil(() -> "1.".equals(text(activity, R.id.text_question_number)));
        View save = activity.findViewById(R.id.button_save_next);
        // Save stays disabled until an answer has been given.
        assertFalse(save.isClickable());
        // one option: the last row tapped is the answer
        tap(activity, R.id.rv_op4);
        // isCorrect is a static field of the fragment class. It is read directly and follows the
        // latest tap.
        assertFalse(QuestionTheoryFragment.isCorrect);
        tap(activity, R.id.rv_op3);
        assertTrue(QuestionTheoryFragment.isCorrect);
        // save() also asserts that the button is clickable before it taps it.
        save(activity);

        idleUntil(() -> "2.".equals(text(activity, R.id.text_question_number)));
        assertFalse(save.isClickable());
        tap(activity, R.id.button_option_false);
        assertFalse(QuestionTheoryFragment.isCorrect);
        tap(activity, R.id.button_option_true);
        assertTrue(QuestionTheoryFragment.isCorrect);
        save(activity);

        // arrange: graded once the third word is placed; taking a word back withdraws the answer
        idleUntil(() -> "3.".equals(text(activity, R.id.text_question_number)));
        // the question (its "question" is empty) is worded by its question text
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_question_description).getVisibility());
        // The description view carries question_text, because the question field is empty.
        assertEquals("Put the words in order: Hello, teacher!", text(activity, R.id.text_question_description));
        tap(activity, R.id.rv_op1);
        tap(activity, R.id.rv_op2);
        // Two of the three words do not make a full answer, so Save stays disabled.
        assertFalse(save.isClickable());
        tap(activity, R.id.rv_op3);
        assertTrue(save.isClickable());
        // All three words placed in the order 1,2,3 give a full answer that is wrong.
        assertFalse(QuestionTheoryFragment.isCorrect);
        // Tapping the third word again takes it back and disables Save again.
        tap(activity, R.id.rv_op3);
        assertFalse(save.isClickable());
        tap(activity, R.id.rv_op2);
        tap(activity, R.id.rv_op1);
        // Once every word has been taken back, the answer field is empty.
        assertEquals("", text(activity, R.id.edit_selected_answer));
        tap(activity, R.id.rv_op2);
        tap(activity, R.id.rv_op3);
        tap(activity, R.id.rv_op1);
        // The order 2,3,1 is the right one and reads 你好老师.
        assertTrue(QuestionTheoryFragment.isCorrect);
        assertEquals("你好老师", text(activity, R.id.edit_selected_answer));
    }

    @Test
    public void continueOnTheCourseCardOpensTheTheoryAndResumesItsQuiz() throws InterruptedException {
        OtpPojo user = signIn("1100000004", "Mei");
        // "Hello" done, so the course card goes on with "The four tones", its quiz not begun
        for (String audio : new String[]{"1", "2", "3", "4"}) {
            // All four items of the first sub-lesson are scored at 90.
            score(user, audio, 90);
        }
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<HskTheoryActivity> controller = Robolectric.buildActivity(HskTheoryActivity.class,
                continueIntent(courses(user))).setup();
        HskTheoryActivity activity = controller.get();
        idleUntil(() -> "Four tones".equals(text(activity, R.id.text_theory_title)));
        tap(activity, R.id.button_next);
        assertEquals("Start quiz", text(activity, R.id.button_next));
        // the screen takes the learn-complete event it posts (EventBus reports a subscriber that throws)
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) {
            // The log type is the log priority, and anything below ERROR passes. The log's message
            // serves as the failure text.
            assertTrue(log.msg, log.type < Log.ERROR);
        }

        // time counts only while the screen is in front (the clock is the real one): a second away
        // adds nothing, coming back and leaving at once adds next to nothing
        LoginSessionManager session = new LoginSessionManager(activity);
        controller.pause();
        // The time is read after the pause, so it includes everything counted up to that point and
        // serves as the baseline.
        long spent = Long.parseLong(session.getTime());
        Thread.sleep(1000);
        controller.resume().pause();
        long added = Long.parseLong(session.getTime()) - spent;
        // If the one-second sleep while paused had been counted, added would be at least 1000.
        assertTrue("added " + added + " ms", added < 1000);
        controller.resume();

        // Only the first two questions are saved. The third is reached but left unanswered.
        tap(activity, R.id.button_next);
        idleUntil(() -> "1.".equals(text(activity, R.id.text_question_number)));
        tap(activity, R.id.rv_op3);
        save(activity);
        idleUntil(() -> "2.".equals(text(activity, R.id.text_question_number)));
        tap(activity, R.id.button_option_true);
        save(activity);
        idleUntil(() -> "3.".equals(text(activity, R.id.text_question_number)));

        // the card now goes on at the last question, which the button finishes
        HskTheoryActivity resumed = Robolectric.buildActivity(HskTheoryActivity.class,
                continueIntent(courses(user))).setup().get();
        // A new screen with a freshly fetched course list must resume at question 3, which the
        // progress saved by the two saves makes possible.
        idleUntil(() -> "3.".equals(text(resumed, R.id.text_question_number)));
        assertEquals("03/03", text(resumed, R.id.text_progress));
        assertEquals("Finish quiz", text(resumed, R.id.button_save_next));
    }

    @Test
    public void anImageQuestionWithoutChineseTextPlaysAndStopsItsOwnAudio() {
        // The JSON gives the image question audio served by the test server and no Chinese text
        // field.
        QuizBean question = new Gson().fromJson("{\"answer_type\": \"images\", \"question_text\": \"Which one is a bowl?\","
                + " \"question_audio\": \"" + TestSupport.server().url() + "media/bowl.mp3\"}", QuizBean.class);
        Bundle arguments = new Bundle();
        // The fragment reads its question from the "quizbean" argument.
        arguments.putSerializable("quizbean", question);
        QuestionImageTheoryOptionsFragment page = new QuestionImageTheoryOptionsFragment();
        page.setArguments(arguments);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The play icon's selected state switches between playing and stopped on each tap.
        tap(page.getView(), R.id.image_play);
        assertTrue(page.getView().findViewById(R.id.image_play).isSelected());
        tap(page.getView(), R.id.image_play);
        assertFalse(page.getView().findViewById(R.id.image_play).isSelected());
    }

    /**
     * Taps the answers of the three questions in turn, saving each, and waits for the overview.
     */
    private static void answerAll(HskTheoryActivity activity, int first, int second, int... order) {
        // Answers the first two questions with one tap each and the third with the taps in order.
        tap(activity, first);
        save(activity);
        idleUntil(() -> "2.".equals(text(activity, R.id.text_question_number)));
        tap(activity, second);
        save(activity);
        idleUntil(() -> "3.".equals(text(activity, R.id.text_question_number)));
        // The last question's button reads "Finish quiz" instead of save and next.
        assertEquals("Finish quiz", text(activity, R.id.button_save_next));
        for (int id : order) {
            tap(activity, id);
        }
        save(activity);
        // peek does not consume the started Intent, so a caller's getNextStartedActivity still
        // finds it afterwards.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    }

    private static HskTheoryActivity openTheory(String mobileNo, String type) {
        OtpPojo user = signIn(mobileNo, "Mei");
        CourseViewPojo courses = courses(user);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("fk_hsk_lesson_Id", "1");
        // The sub-lesson list for lesson "1". Entry 1 of it is the theory sub-lesson, and
        // next_sublession_id gives the position.
        SubLessonBean sublessons = await(new CourseViewRepo().postSubLessonList("application/json", user.getSkUserId(), lesson)).getData();
        // FLAG goes in as the String "0", and Type may be null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HskTheoryActivity.class)
                .putExtra("position", sublessons.getNext_sublession_id())
                .putExtra("FLAG", "0")
                .putExtra("DATA", courses.getHskcourseList().get(0))
                .putExtra("request_pojo", sublessons.getSubliessionlist().get(1))
                .putExtra("Type", type);
        return Robolectric.buildActivity(HskTheoryActivity.class, intent).setup().get();
    }

    /**
     * Continue on the home screen's course card, as HomeSeriousLearningRecylerView opens it.
     */
    private static Intent continueIntent(CourseViewPojo courses) {
        // Only FLAG "1" and the course go in, so the screen works out by itself which sub-lesson
        // and question to show.
        return new Intent(RuntimeEnvironment.getApplication(), HskTheoryActivity.class)
                .putExtra("FLAG", "1")
                .putExtra("DATA", courses.getHskcourseList().get(0));
    }

    private static void save(HskTheoryActivity activity) {
        // A tap on a disabled button would do nothing and pass quietly, so clickability is
        // asserted first.
        assertTrue(activity.findViewById(R.id.button_save_next).isClickable());
        tap(activity, R.id.button_save_next);
        // the page slides out: its view stays until the animation's time has passed
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String results(RecyclerView rows) {
        StringBuilder results = new StringBuilder();
        // Collects each row's result text followed by a space, including after the last row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            results.append(text(rows.getChildAt(i), R.id.text_result)).append(' ');
        }
        return results.toString();
    }

    /**
     * Returns the resource id the view's background was inflated from.
     */
    private static int drawn(View root, int id) {
        return shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
