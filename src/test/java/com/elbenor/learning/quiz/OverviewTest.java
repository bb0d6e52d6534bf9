package com.elbenor.learning.quiz;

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
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The learn report of a practical sub-lesson, opened as the lesson screen's report icon opens it,
 * and the learn overview screen without anything to show.
 */
@RunWith(AppTestRunner.class)
public class OverviewTest {

    @Test
    public void learnOverviewListsTheScoredItemsWithTheirScores() {
        OtpPojo user = signIn("1100000011", "Lan");
        // "Hello" sub-lesson: 你好 scored 95 (5 coins), 谢谢 62 (1 coin), the other two not yet
        score(user, "1", 95);
        score(user, "2", 62);
        CourseViewPojo courses = courses(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverViewActivity.class)
                .putExtra("request_pojo", "1")
                .putExtra("DATA", courses.getHskcourseList().get(0))
                .putExtra("FLAG", 1)
                .putExtra("Type", 1);
        OverViewActivity activity = Robolectric.buildActivity(OverViewActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_learn_overview);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("Learn", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        assertEquals("你好 nǐhǎo Hello 95", row(rows.getChildAt(0)));
        assertEquals("谢谢 xièxie Thank you 62", row(rows.getChildAt(1)));
        assertEquals("6", text(activity, R.id.text_coin));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_report).getVisibility());

        tap(activity, R.id.button_finish);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHskSubLessionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("FLAG"));
    }

    @Test
    public void learnOverviewScreenShowsItsEmptyState() {
        LearnOverViewActivity activity = Robolectric.buildActivity(LearnOverViewActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_report).getVisibility());
        assertEquals("No report yet", text(activity, R.id.text_no_report));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buttons).getVisibility());
    }

    private static String row(View row) {
        return text(row, R.id.text_chines) + " " + text(row, R.id.text_chine_english) + " "
                + text(row, R.id.text_english) + " " + text(row, R.id.text_score);
    }
}
