package com.elbenor.learning.lesson;

import static com.elbenor.learning.TestSupport.courses;
import static com.elbenor.learning.TestSupport.idleUntil;
import static com.elbenor.learning.TestSupport.settle;
import static com.elbenor.learning.TestSupport.signIn;
import static com.elbenor.learning.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.activities.NewHskLessonsActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The lessons screen of a course (levels as tabs, the course dropdown) and the sub-lessons of a
 * lesson, opened as the home course card and the lesson grid open them.
 */
@RunWith(AppTestRunner.class)
public class LessonsTest {

    @Test
    public void lessonsListByLevelAndSwitchCourse() {
        NewHskLessonsActivity activity = openCourse("9100000001");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Level 2", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertEquals("[Greetings]", shownLessons(activity));

        tabs.getTabAt(1).select();
        idleUntil(() -> "[Numbers]".equals(shownLessons(activity)));

        activity.findViewById(R.id.card_categories).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the dropdown opens
        RecyclerView dropdown = activity.findViewById(R.id.rv_categories);
        assertTrue(activity.findViewById(R.id.expandable_layout).getHeight() > 0);
        assertEquals(1, dropdown.getChildCount());
        assertEquals("Travel", ((TextView) dropdown.getChildAt(0).findViewById(R.id.text_course_name)).getText().toString());
        dropdown.getChildAt(0).performClick();
        idleUntil(() -> "[At the restaurant, Directions]".equals(shownLessons(activity)));
        assertEquals("Travel", ((TextView) activity.findViewById(R.id.text_spinner_title)).getText().toString());
        assertEquals(1, tabs.getTabCount());
        assertEquals("Beginner", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());

        // a lesson of the picked course opens for that course
        lessonRows(activity).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("At the restaurant", ((LessonsPojo.LessionList) next.getSerializableExtra("request_pojo")).getLessonName());
        assertEquals("Travel", ((CourseViewPojo.HskcourseList) next.getSerializableExtra("pojo")).getCourseName());
    }

    @Test
    public void subLessonsList() {
        NewHskLessonsActivity lessons = openCourse("9100000002");
        lessonRows(lessons).getChildAt(0).performClick();
        Intent next = shadowOf(lessons).getNextStartedActivity();
        ActivityController<NewHskSubLessionActivity> screen = Robolectric.buildActivity(NewHskSubLessionActivity.class, next).setup();
        NewHskSubLessionActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.rv_sublessons);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("Greetings", ((TextView) activity.findViewById(R.id.text_spinner)).getText().toString());
        assertEquals("HSK 1", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.text_sublesson_name)).getText()).append('/')
                    .append(((TextView) row.findViewById(R.id.text_sublesson_type)).getText()).append(' ');
        }
        assertEquals("Hello/Practical The four tones/Theory Introductions/Practical ", rows.toString());
        // practical sub-lessons can be listened to in a row
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_listen).getVisibility());

        // a sub-lesson opened, a card scored there, and back: the list is loaded again
        tap(list.getChildAt(0));
        shadowOf(activity).getNextStartedActivity();
        screen.pause().stop();
        EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
        screen.restart().resume();
        settle();
        tap(activity, R.id.image_listen);
        Intent listen = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenActivity.class.getName(), listen.getComponent().getClassName());
        // each once, however often the list has loaded
        assertEquals(Arrays.asList("1", "3"), listen.getStringArrayListExtra("subLesson_ids"));
    }

    /**
     * A level the server refuses (one a course list kept from before still has): the error is shown
     * and the levels can still be swiped and tapped.
     */
    @Test
    public void aRefusedLevelLeavesTheLevelsToChange() {
        CourseViewPojo courses = courses(signIn("9100000003", "Nina"));
        courses.getHskcourseList().get(0).getLevels().add(new Gson().fromJson(
                "{\"sk_level_Id\": \"99\", \"level_label\": \"Level 3\", \"total_lessons\": 1}", CourseViewPojo.HskcourseList.Level.class));
        NewHskLessonsActivity activity = openCourse(courses);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        idleUntil(() -> "Unknown level".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((ViewPager2) activity.findViewById(R.id.viewPager)).isUserInputEnabled());
        assertTrue(tabs.isEnabled());
    }

    /**
     * Signs the number in, loads the courses and opens the first one as its home card does.
     */
    private static NewHskLessonsActivity openCourse(String mobileNo) {
        return openCourse(courses(signIn(mobileNo, "Nina")));
    }

    /**
     * Keeps the courses in the session as the home screen does and opens the first one as its card does.
     */
    private static NewHskLessonsActivity openCourse(CourseViewPojo courses) {
        new LoginSessionManager(RuntimeEnvironment.getApplication()).setList(new ArrayList<>(courses.getHskcourseList()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHskLessonsActivity.class)
                .putExtra("DATA", courses.getHskcourseList().get(0))
                .putExtra("position", 0);
        NewHskLessonsActivity activity = Robolectric.buildActivity(NewHskLessonsActivity.class, intent).setup().get();
        idleUntil(() -> lessonRows(activity) != null && lessonRows(activity).getChildCount() > 0);
        settle(); // the first level's lessons are asked for twice
        return activity;
    }

    /**
     * The lesson grid of the level page shown.
     */
    private static RecyclerView lessonRows(NewHskLessonsActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame, for the pager to move
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView.findViewById(R.id.rv_lessons);
    }

    private static String shownLessons(NewHskLessonsActivity activity) {
        RecyclerView rows = lessonRows(activity);
        if (rows == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.text_lesson_name)).getText().toString());
        }
        return names.toString();
    }
}
