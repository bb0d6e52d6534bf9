package com.elbenor.learning.adapter;

import android.content.Context;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner's lessons as a strip of cards on the home tabs. A tap on a locked lesson opens the
 * premium alert; any other tap shows the lesson's goals through HomeActivity, whose Go button comes
 * back to gotoSubLessson.
 */
public class HomeLessonAdapter extends LessonCardAdapter {
    private HomeActivity mParent;
    private CourseViewPojo courseViewPojo;

    public HomeLessonAdapter(Context context, List<LessonsPojo.LessionList> lessons, HomeActivity mParent,
                             CourseViewPojo courseViewPojo, LoginSessionManager session) {
        super(context, lessons, session, R.layout.layout_home_lesson_item);
        this.mParent = mParent;
        this.courseViewPojo = courseViewPojo;
    }

    @Override
    void onLessonClick(int position, LessonsPojo.LessionList lesson) {
        if (isLocked(lesson)) {
            mParent.premiumALert();
        } else {
            mParent.showLessonAlert(lesson);
        }
    }

    /**
     * Opens the lesson's sub-lessons together with the course of the same name from the course
     * view (null when none has it), so the screens after it know the course.
     */
    public void gotoSubLessson(LessonsPojo.LessionList lesson) {
        openSubLessons(lesson, findCourse(lesson.getCourseName()), lesson.getLevelLabelName(),
                YichiAnalytics.ScreenName.coursescreen.name());
    }

    private CourseViewPojo.HskcourseList findCourse(String courseName) {
        List<CourseViewPojo.HskcourseList> courses = new ArrayList<>();
        if (courseViewPojo.getHskcourseList() != null) {
            courses.addAll(courseViewPojo.getHskcourseList());
        }
        if (courseViewPojo.getItcourseList() != null) {
            courses.addAll(courseViewPojo.getItcourseList());
        }
        for (CourseViewPojo.HskcourseList course : courses) {
            if (course.getCourseName() != null && course.getCourseName().trim().equalsIgnoreCase(courseName.trim())) {
                return course;
            }
        }
        return null;
    }
}
