/*
 * Shows one row per course with its name, sub-course name and icon. A tap logs an analytics event
 * and starts the lessons screen built by lessonsIntent. The course list is read by position both
 * at bind time and at tap time.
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
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.NewHskLessonsActivity;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Course categories with icon and name. A tap opens the category's lessons screen.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind or tap.
     */
    private List<CourseViewPojo.HskcourseList> courseLists;
    private HomeActivity mParent;
    /**
     * Used only to hand the course list on to the lessons screen through setList.
     */
    private LoginSessionManager session;

    public CategoriesAdapter(List<CourseViewPojo.HskcourseList> courseLists, HomeActivity mParent, LoginSessionManager session) {
        this.courseLists = courseLists;
        this.mParent = mParent;
        this.session = session;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CourseViewPojo.HskcourseList course = courseLists.get(position);
        holder.textCategoryName.setText(course.getCourseName());
        holder.textSubCourseName.setText(course.getSubCourseName());
        // Glide is tied to the host activity, so loads stop with it; the placeholder shows until
        // the icon arrives, and fitCenter scales it into the view without cropping.
        GlideApp.with(mParent).load(course.getIconImage()).placeholder(R.drawable.place_holder).fitCenter().into(holder.imageCategory);
    }

    @Override
    public int getItemCount() {
        return courseLists.size();
    }

    /**
     * Opens the lessons screen of the course at position. The screen reads the course list back
     * from the session and finds the course by "position" in it, which also fills its dropdown
     * with the other courses.
     */
    static Intent lessonsIntent(Context context, LoginSessionManager session, List<CourseViewPojo.HskcourseList> courseLists,
                                int position) {
        // A new ArrayList is passed, so the session receives a list object separate from the
        // adapter's own.
        session.setList(new ArrayList<>(courseLists));
        Intent intent = new Intent(context, NewHskLessonsActivity.class);
        intent.putExtra("DATA", courseLists.get(position));
        // The index points into the same list that was just stored in the session, which is what
        // lets the lessons screen find this course there.
        intent.putExtra("position", position);
        return intent;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageCategory;
        TextView textCategoryName;
        TextView textSubCourseName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageCategory = itemView.findViewById(R.id.image_category);
            textCategoryName = itemView.findViewById(R.id.text_category_name);
            textSubCourseName = itemView.findViewById(R.id.text_sub_course_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAbsoluteAdapterPosition();
            // The category name is logged under the immerse screen's name before the lessons
            // screen starts.
            YichiAnalytics.getInstance(mParent).categoryClicked(courseLists.get(position).getCourseName(), YichiAnalytics.ScreenName.immersescreen.name());
            mParent.startActivity(lessonsIntent(mParent, session, courseLists, position));
        }
    }
}
