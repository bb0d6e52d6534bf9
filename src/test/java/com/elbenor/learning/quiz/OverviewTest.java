/*
 * Checks the report screens against the test server's data. A test signs a user in and records
 * progress through the TestSupport helpers or the quiz repository, then builds OverViewActivity
 * from an Intent with the extras the app's callers put in. In these tests a "request_pojo" of "1"
 * opens the learn list and "2" the quiz list. Each test waits with idleUntil until the list has
 * its rows before it reads any view, because the rows come from a request that finishes later.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.LearnOverViewActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.QuizViewRepo;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The learn report of a practical sub-lesson, opened as the lesson screen's report icon opens it,
 * the learn overview screen without anything to show, and the review of answers the server holds
 * in the quiz report.
 */
@RunWith(AppTestRunner.class)
public class OverviewTest {

    @Test
    public void learnOverviewListsTheScoredItemsWithTheirScores() {
        // Each test signs in with a number of its own, so the scores recorded here belong to this
        // user alone.
        OtpPojo user = signIn("1100000011", "Lan");
        // "Hello" sub-lesson: 你好 scored 95 (5 coins), 谢谢 62 (1 coin), the other two not yet
        score(user, "1", 95);
        // Two items are scored and two are left unscored, and the report below is expected to show
        // exactly two rows: items without a score get no row.
        score(user, "2", 62);
        // The course list is fetched after scoring, and its first course goes in as DATA.
        CourseViewPojo courses = courses(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverViewActivity.class)
                .putExtra("request_pojo", "1")
                .putExtra("DATA", courses.getHskcourseList().get(0))
                .putExtra("FLAG", 1)
                .putExtra("Type", 1);
        // Robolectric's setup() runs create, start and resume, so the screen has already sent its
        // request when it is returned.
        OverViewActivity activity = Robolectric.buildActivity(OverViewActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_learn_overview);
        // The expected count of 2 also proves that the two unscored items are left out.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("Learn", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        // The row helper joins the Chinese, pinyin, English and score views with single spaces.
        assertEquals("你好 nǐhǎo Hello 95", row(rows.getChildAt(0)));
        assertEquals("谢谢 xièxie Thank you 62", row(rows.getChildAt(1)));
        // The coin total is 5 for the 95 score plus 1 for the 62 score, which gives 6.
        assertEquals("6", text(activity, R.id.text_coin));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_report).getVisibility());

        // Finish starts the sub-lesson list, and the next screen's FLAG is read back as the String
        // "2", not as an int.
        tap(activity, R.id.button_finish);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHskSubLessionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("FLAG"));
    }

    @Test
    public void learnOverviewScreenShowsItsEmptyState() {
        // The screen is built with no Intent extras, so it has nothing to load: the placeholder
        // shows and the buttons stay hidden.
        LearnOverViewActivity activity = Robolectric.buildActivity(LearnOverViewActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_report).getVisibility());
        assertEquals("No report yet", text(activity, R.id.text_no_report));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buttons).getVisibility());
    }

    @Test
    public void quizReviewMarksAnAnswerStoredAsTextAndShowsTheFourthRowAfterAnArrange() {
        OtpPojo user = signIn("1100000012", "Lan");
        // "The four tones": the option question answered "text4" (the right one is option3) and
        // the arrange question answered, the true/false one not yet
        answer(user, "1", "incorrect", "text4");
        // An arrange answer is stored as the order of the tapped words, separated by commas. Here
        // "2,3,1" matches the right order.
        answer(user, "3", "correct", "2,3,1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverViewActivity.class)
                .putExtra("request_pojo", "2")
                .putExtra("DATA", courses(user).getHskcourseList().get(0))
                .putExtra("FLAG", 3)
                .putExtra("Type", 1);
        OverViewActivity activity = Robolectric.buildActivity(OverViewActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_quiz_overview);
        // There are three rows, one per question, and the unanswered true/false question still
        // gets its row.
        idleUntil(() -> rows.getChildCount() == 3);

        // from the arrange question back to the option question
        rows.getChildAt(2).performClick();
        // The root view is reached through a view known to be in the dialog, so the lookups that
        // follow search the whole dialog.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.ll_question).getRootView();
        assertEquals("Question No. 3", text(dialog, R.id.tv_question_no));
        // The arrange question has three words, so the fourth option row is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.rv_op4).getVisibility());
        // Two taps on the left arrow go from question 3 through question 2 to question 1.
        dialog.findViewById(R.id.left_arrow).performClick();
        dialog.findViewById(R.id.left_arrow).performClick();
        assertEquals("Question No. 1", text(dialog, R.id.tv_question_no));
        // The fourth row must be visible again after the arrange question hid it.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rv_op4).getVisibility());
        // The right option3 is green, and the stored answer "text4" is matched to option 4 and
        // marked red.
        assertEquals(R.drawable.option_selected_bg_green, drawn(dialog, R.id.rv_op3));
        assertEquals(R.drawable.option_selected_bg_red, drawn(dialog, R.id.rv_op4));
    }

    /**
     * An answer as the server holds it.
     */
    private static void answer(OtpPojo user, String quizId, String score, String option) {
        // The answer is built as the JSON body the update-quiz call takes.
        JsonObject body = new JsonObject();
        body.addProperty("sk_quiz_id", quizId);
        body.addProperty("answer_score", score);
        body.addProperty("answered_option", option);
        // Asserting SUCCESS makes a failed setup call fail here, and not later in the screen's
        // assertions.
        assertEquals(ServerResponse.StatusType.SUCCESS,
                await(new QuizViewRepo().postUpdateQuiz("application/json", user.getSkUserId(), body)).statusType);
    }

    /**
     * Returns the resource id the background drawable was inflated from, through Robolectric's
     * shadow. Two ids can be compared where two Drawable objects cannot.
     */
    private static int drawn(View root, int id) {
        return shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Joins a learn row's four texts with single spaces, in the same form the assertions expect.
     */
    private static String row(View row) {
        return text(row, R.id.text_chines) + " " + text(row, R.id.text_chine_english) + " "
                + text(row, R.id.text_english) + " " + text(row, R.id.text_score);
    }
}
