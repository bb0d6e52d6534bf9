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
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

/**
 * The Learn tab's course cards: image, name, the next lesson and the time spent. A tap on the card
 * opens the course's lessons; Continue resumes at the course's next sub-lesson.
 */
public class HomeSeriousLearningRecylerView extends RecyclerView.Adapter<HomeSeriousLearningRecylerView.MyViewHolder> {
    private Context context;
    private List<CourseViewPojo.HskcourseList> courseLists;
    private HomeActivity mParent;
    private LoginSessionManager session;

    public HomeSeriousLearningRecylerView(Context context, List<CourseViewPojo.HskcourseList> courseLists, CourseViewPojo courseViewPojo,
                                          HomeActivity mParent, LoginSessionManager session) {
        this.context = context;
        this.courseLists = courseLists;
        this.mParent = mParent;
        this.session = session;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_course_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CourseViewPojo.HskcourseList course = courseLists.get(position);
        holder.textCourseName.setText(course.getCourseName());
        holder.textSubCourseName.setText(course.getSubCourseName());
        holder.textNextLesson.setText(course.getNextLessionName());
        // The thumbnail is preferred, as on the lessons screen's banner.
        GlideApp.with(context)
                .load(course.getThumbnailImage() != null && !course.getThumbnailImage().isEmpty() ? course.getThumbnailImage() : course.getIconImage())
                .placeholder(R.drawable.place_holder)
                .fitCenter()
                .into(holder.imageCourse);
        // Time spent is milliseconds as text, the unit the lesson screens add to it; anything
        // else empty shows no time.
        String timeSpent = course.getTimeSpent();
        if (timeSpent != null && !timeSpent.isEmpty() && !timeSpent.equalsIgnoreCase("null")) {
            long millis = Long.parseLong(timeSpent);
            holder.textTimeSpent.setText(String.format("%dh %02dm", Utility.convertSecondsToHH(millis), Utility.convertSecondsToMM(millis)));
        } else {
            holder.textTimeSpent.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return courseLists.size();
    }

    public void updateAdapterData(List<CourseViewPojo.HskcourseList> courseLists, CourseViewPojo courseViewPojo) {
        this.courseLists = courseLists;
        notifyDataSetChanged();
    }

    /**
     * The lesson screens add their time to the stored total of the course stored here, and the Learn
     * tab copies it back onto this course on resume.
     */
    private void startCourse(CourseViewPojo.HskcourseList course) {
        session.setCourseIDTime(course.getSkHskCourseId(), course.getTimeSpent());
        YichiAnalytics.getInstance(context).courseClicked(course.getCourseName(), YichiAnalytics.ScreenName.coursescreen.name());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageCourse;
        TextView textCourseName;
        TextView textSubCourseName;
        TextView textNextLesson;
        TextView textTimeSpent;
        TextView textContinue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageCourse = itemView.findViewById(R.id.image_course);
            textCourseName = itemView.findViewById(R.id.text_course_name);
            textSubCourseName = itemView.findViewById(R.id.text_sub_course_name);
            textNextLesson = itemView.findViewById(R.id.text_next_lesson);
            textTimeSpent = itemView.findViewById(R.id.text_time_spent);
            textContinue = itemView.findViewById(R.id.text_continue);
            itemView.setOnClickListener(this);
            textContinue.setOnClickListener(this);
        }

        /**
         * The card opens the course's lessons screen. Continue opens the next sub-lesson with FLAG "1",
         * which has the screen take it from the course in DATA: a theory one in HskTheoryActivity,
         * any other kind in HskCourseDetailView.
         */
        @Override
        public void onClick(View v) {
            int position = getAbsoluteAdapterPosition();
            CourseViewPojo.HskcourseList course = courseLists.get(position);
            startCourse(course);
            Intent intent;
            if (v.getId() == R.id.text_continue) {
                if ("theory".equalsIgnoreCase(course.getSublessionType())) {
                    intent = new Intent(context, HskTheoryActivity.class);
                } else {
                    intent = new Intent(context, HskCourseDetailView.class);
                }
                intent.putExtra("FLAG", "1");
                intent.putExtra("DATA", course);
            } else {
                intent = CategoriesAdapter.lessonsIntent(context, session, courseLists, position);
            }
            mParent.startActivity(intent);
        }
    }
}
