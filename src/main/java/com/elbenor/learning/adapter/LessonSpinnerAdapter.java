/*
 * Fills the course dropdown rows with course names. On a tap it passes the tapped name and its
 * position in the current list to NewHskLessonsActivity.setSpinner. The list is replaced whole
 * through updateList, so positions always refer to the list given last. The Context parameter is
 * accepted but not stored; inflation uses the parent's context.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.NewHskLessonsActivity;
import com.elbenor.learning.responsePojo.CourseViewPojo;

import java.util.List;

/**
 * The course dropdown of the lessons screen: the other courses by name. A tap hands the name to
 * the screen, which finds the course by it and reloads its levels.
 */
public class LessonSpinnerAdapter extends RecyclerView.Adapter<LessonSpinnerAdapter.MyViewHolder> {
    private List<CourseViewPojo.HskcourseList> courseLists;
    private NewHskLessonsActivity newHskLessonsActivity;

    public LessonSpinnerAdapter(List<CourseViewPojo.HskcourseList> courseLists, Context context, NewHskLessonsActivity newHskLessonsActivity) {
        this.courseLists = courseLists;
        this.newHskLessonsActivity = newHskLessonsActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_lesson_spinner_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the course name is shown; a null name leaves the row's text empty.
        holder.textCourseName.setText(courseLists.get(position).getCourseName());
    }

    @Override
    public int getItemCount() {
        return courseLists.size();
    }

    /**
     * Called each time the dropdown opens, with every course but the one shown.
     */
    public void updateList(List<CourseViewPojo.HskcourseList> courseLists) {
        // Swapping the reference and calling notifyDataSetChanged redraws every row. Later taps
        // index into this new, filtered list, not the full course list.
        this.courseLists = courseLists;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textCourseName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textCourseName = itemView.findViewById(R.id.text_course_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAbsoluteAdapterPosition();
            // This position is within the shown list without the current course, so it is not the
            // course's index among all courses.
            newHskLessonsActivity.setSpinner(courseLists.get(position).getCourseName(), position);
        }
    }
}
