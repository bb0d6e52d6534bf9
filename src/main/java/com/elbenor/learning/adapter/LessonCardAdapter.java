/*
 * Shared base for the lesson card lists. It inflates the layout id its subclass passes in and
 * binds each lesson's name, course, image and lock. Each card tap goes to the subclass's
 * onLessonClick with the lesson at that position. isLocked and openSubLessons are helpers for
 * those subclasses, so binding and tap handling use the same lock test.
 */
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
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

/**
 * Lesson cards with image, name and course. A premium lesson shows a lock to non-subscribers; what
 * a tap does is the list's own.
 */
public abstract class LessonCardAdapter extends RecyclerView.Adapter<LessonCardAdapter.MyViewHolder> {
    private Context context;
    private List<LessonsPojo.LessionList> lessons;
    private LoginSessionManager session;
    /**
     * Layout resource chosen by the subclass; it must hold image_lesson, image_lock,
     * text_lesson_name and text_course_name, since the holder binds to those ids.
     */
    private int layoutId;

    LessonCardAdapter(Context context, List<LessonsPojo.LessionList> lessons, LoginSessionManager session, int layoutId) {
        this.context = context;
        this.lessons = lessons;
        this.session = session;
        this.layoutId = layoutId;
    }

    /**
     * Called on a card tap with the adapter position and its lesson; the subclass decides whether
     * an alert, the premium prompt or the sub-lessons open.
     */
    abstract void onLessonClick(int position, LessonsPojo.LessionList lesson);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LessonsPojo.LessionList lesson = lessons.get(position);
        holder.textLessonName.setText(lesson.getLessonName());
        holder.textCourseName.setText(lesson.getCourseName());
        GlideApp.with(context).load(lesson.getLessonImage()).placeholder(R.drawable.place_holder).fitCenter().into(holder.imageLesson);
        // Both visibilities are set because a recycled holder keeps the lock state of the card it
        // showed before.
        holder.imageLock.setVisibility(isLocked(lesson) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    boolean isLocked(LessonsPojo.LessionList lesson) {
        // Locked only when isPremium is exactly the string "1" and the session is not subscribed.
        // For example, "1" for a subscriber is open, and "0" or null is always open.
        return "1".equals(lesson.getIsPremium()) && !session.isSubscribed();
    }

    /**
     * Opens the lesson's sub-lessons with FLAG "1": the screen reads the lesson from request_pojo
     * and the course from pojo.
     */
    void openSubLessons(LessonsPojo.LessionList lesson, CourseViewPojo.HskcourseList course, String level, String screen) {
        // The visit is logged before the screen starts; level and screen may be null, as the
        // subclasses pass them.
        YichiAnalytics.getInstance(context).lessonVisited(lesson.getCourseName(), lesson.getLessonName(), -1, level, screen);
        Intent intent = new Intent(context, NewHskSubLessionActivity.class);
        intent.putExtra("FLAG", "1");
        intent.putExtra("pojo", course);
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
            // The position is read at tap time rather than bind time, so it reflects inserts or
            // moves made since the row was bound.
            int position = getAbsoluteAdapterPosition();
            onLessonClick(position, lessons.get(position));
        }
    }
}
