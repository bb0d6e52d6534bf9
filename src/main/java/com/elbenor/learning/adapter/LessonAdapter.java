package com.elbenor.learning.adapter;

import android.content.Context;

import com.elbenor.learning.R;
import com.elbenor.learning.interfaces.ShowAlert;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import java.util.List;

/**
 * Lesson cards of a course. A tap on a locked lesson asks the screen for the premium alert. Any
 * other tap opens the lesson: with flag 1 the screen first shows the lesson's goals and calls
 * gotoSubLessson from its Go button, with any other flag the sub-lessons open at once.
 */
public class LessonAdapter extends LessonCardAdapter {
    private CourseViewPojo.HskcourseList courseList;
    /**
     * The level these lessons belong to, "0" when they are not one level's.
     */
    private String level;
    private int flag;
    private ShowAlert showAlert;

    /**
     * courseList may be null, as on the learner's own lessons; the sub-lessons screen then takes
     * its title from the lesson.
     */
    public LessonAdapter(Context context, List<LessonsPojo.LessionList> lessons, CourseViewPojo.HskcourseList courseList,
                         String level, int flag, LoginSessionManager session, ShowAlert showAlert) {
        super(context, lessons, session, R.layout.layout_lesson_item);
        this.courseList = courseList;
        this.level = level;
        this.flag = flag;
        this.showAlert = showAlert;
    }

    @Override
    void onLessonClick(int position, LessonsPojo.LessionList lesson) {
        if (isLocked(lesson)) {
            showAlert.showAlert(position);
        } else if (flag == 1) {
            showAlert.showLessonALert(lesson);
        } else {
            gotoSubLessson(lesson);
        }
    }

    public void gotoSubLessson(LessonsPojo.LessionList lesson) {
        openSubLessons(lesson, courseList, "0".equals(level) ? null : level, null);
    }
}
