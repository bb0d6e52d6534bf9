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
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.interfaces.ShowAlert;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

/**
 * Lesson cards with image, name and course. A premium lesson shows a lock to non-subscribers and a
 * tap on it asks the screen for the premium alert. Any other tap opens the lesson: with flag 1
 * the screen first shows the lesson's goals and calls gotoSubLessson from its Go button, with any
 * other flag the sub-lessons open at once.
 */
public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.MyViewHolder> {
    private Context context;
    private List<LessonsPojo.LessionList> lessons;
    private CourseViewPojo.HskcourseList courseList;
    /**
     * The level these lessons belong to, "0" when they are not one level's.
     */
    private String level;
    private int flag;
    private LoginSessionManager session;
    private ShowAlert showAlert;

    /**
     * courseList may be null, as on the learner's own lessons; the sub-lessons screen then takes
     * its title from the lesson.
     */
    public LessonAdapter(Context context, List<LessonsPojo.LessionList> lessons, CourseViewPojo.HskcourseList courseList,
                         String level, int flag, LoginSessionManager session, ShowAlert showAlert) {
        this.context = context;
        this.lessons = lessons;
        this.courseList = courseList;
        this.level = level;
        this.flag = flag;
        this.session = session;
        this.showAlert = showAlert;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_lesson_item, parent, false);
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
     * Opens the lesson's sub-lessons. FLAG "1" has the screen read the lesson from request_pojo
     * and the course from pojo.
     */
    public void gotoSubLessson(LessonsPojo.LessionList lesson) {
        YichiAnalytics.getInstance(context).lessonVisited(lesson.getCourseName(), lesson.getLessonName(), -1,
                "0".equals(level) ? null : level, null);
        Intent intent = new Intent(context, NewHskSubLessionActivity.class);
        intent.putExtra("FLAG", "1");
        intent.putExtra("pojo", courseList);
        intent.putExtra("request_pojo", lesson);
        context.startActivity(intent);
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
            int position = getAbsoluteAdapterPosition();
            LessonsPojo.LessionList lesson = lessons.get(position);
            if (isLocked(lesson)) {
                showAlert.showAlert(position);
            } else if (flag == 1) {
                showAlert.showLessonALert(lesson);
            } else {
                gotoSubLessson(lesson);
            }
        }
    }
}
