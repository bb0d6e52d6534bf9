package com.elbenor.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The learner's lessons as a strip of cards on the home tabs. A premium lesson shows a lock to
 * non-subscribers and a tap on it opens the premium alert; any other tap shows the lesson's goals
 * through HomeActivity, whose Go button comes back to gotoSubLessson.
 */
public class HomeLessonAdapter extends RecyclerView.Adapter<HomeLessonAdapter.MyViewHolder> {
    private Context context;
    private List<LessonsPojo.LessionList> lessons;
    private HomeActivity mParent;
    private CourseViewPojo courseViewPojo;
    private LoginSessionManager session;

    public HomeLessonAdapter(Context context, List<LessonsPojo.LessionList> lessons, HomeActivity mParent,
                             CourseViewPojo courseViewPojo, LoginSessionManager session) {
        this.context = context;
        this.lessons = lessons;
        this.mParent = mParent;
        this.courseViewPojo = courseViewPojo;
        this.session = session;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_lesson_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LessonsPojo.LessionList lesson = lessons.get(position);
        holder.textLessonName.setText(lesson.getLessonName());
        holder.textCourseName.setText(lesson.getCourseName());
        GlideApp.with(context).load(lesson.getLessonImage()).placeholder(R.drawable.place_holder).fitCenter().into(holder.imageLesson);
        holder.imageLock.setVisibility(isLocked(lesson) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    private boolean isLocked(LessonsPojo.LessionList lesson) {
        return "1".equals(lesson.getIsPremium()) && !session.isSubscribed();
    }

    /**
     * Opens the lesson's sub-lessons with FLAG "1", together with the course of the same name from
     * the course view (null when none has it), so the screens after it know the course.
     */
    public void gotoSubLessson(LessonsPojo.LessionList lesson) {
        YichiAnalytics.getInstance(context).lessonVisited(lesson.getCourseName(), lesson.getLessonName(), -1,
                lesson.getLevelLabelName(), YichiAnalytics.ScreenName.coursescreen.name());
        Intent intent = new Intent(context, NewHskSubLessionActivity.class);
        intent.putExtra("FLAG", "1");
        intent.putExtra("pojo", findCourse(lesson.getCourseName()));
        intent.putExtra("request_pojo", lesson);
        context.startActivity(intent);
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

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageLesson;
        ImageView imageLock;
        TextView textLessonName;
        TextView textCourseName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageLesson = itemView.findViewById(R.id.image_lesson);
            imageLock = itemView.findViewById(R.id.image_lock);
            textLessonName = itemView.findViewById(R.id.text_lesson_name);
            textCourseName = itemView.findViewById(R.id.text_course_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            LessonsPojo.LessionList lesson = lessons.get(getAbsoluteAdapterPosition());
            if (isLocked(lesson)) {
                mParent.premiumALert();
            } else {
                mParent.showLessonAlert(lesson);
            }
        }
    }
}
