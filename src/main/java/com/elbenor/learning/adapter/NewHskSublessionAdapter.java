/*
 * Lists a lesson's sub-lessons as numbered rows, marks the row at nextPosition, and starts the
 * matching sub-lesson screen on a tap. The adapter stores the lesson name and next sub-lesson id
 * given at construction. It reads NewHskSubLessionActivity's course only at tap time, so the
 * analytics and the DATA extra follow whatever course that screen holds then. Each tap logs the
 * visit through YichiAnalytics before the activity starts.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

/**
 * The sub-lessons of one lesson in order, with their kind. The row at nextPosition is marked as
 * the one to take next. A tap opens the sub-lesson: theory in HskTheoryActivity, every other kind
 * in HskCourseDetailView.
 */
public class NewHskSublessionAdapter extends RecyclerView.Adapter<NewHskSublessionAdapter.MyViewHolder> {
    private Context context;
    private List<SubLessonBean.Subliessionlist> sublessons;
    /**
     * Sent unchanged as the "position" extra, whichever row is tapped.
     */
    private String nextSublessonId;
    private String lessonName;
    /**
     * Zero-based row index to mark; a value outside 0 to size-1, such as -1, marks no row.
     */
    private int nextPosition;
    private NewHskSubLessionActivity newHskSubLessionActivity;

    public NewHskSublessionAdapter(Context context, List<SubLessonBean.Subliessionlist> sublessons, String nextSublessonId,
                                   String lessonName, int nextPosition, NewHskSubLessionActivity newHskSubLessionActivity) {
        this.context = context;
        this.sublessons = sublessons;
        this.nextSublessonId = nextSublessonId;
        this.lessonName = lessonName;
        this.nextPosition = nextPosition;
        this.newHskSubLessionActivity = newHskSubLessionActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sublesson_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SubLessonBean.Subliessionlist sublesson = sublessons.get(position);
        // Numbers shown are one-based: row 0 shows 1 and row 4 shows 5.
        holder.textNumber.setText(String.valueOf(position + 1));
        holder.textSublessonName.setText(sublesson.getSublessonName());
        holder.textSublessonType.setText(Utility.capitalize(sublesson.getSublessionType()));
        // Both branches run because holders are recycled.
        if (position == nextPosition) {
            holder.textNext.setVisibility(View.VISIBLE);
            holder.itemView.setSelected(true);
        } else {
            holder.textNext.setVisibility(View.GONE);
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return sublessons.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textNumber;
        TextView textSublessonName;
        TextView textSublessonType;
        TextView textNext;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textNumber = itemView.findViewById(R.id.text_number);
            textSublessonName = itemView.findViewById(R.id.text_sublesson_name);
            textSublessonType = itemView.findViewById(R.id.text_sublesson_type);
            textNext = itemView.findViewById(R.id.text_next);
            itemView.setOnClickListener(this);
        }

        /**
         * Sends the same extras as the screen's own goToNextAudio: "position" carries the lesson's
         * next sub-lesson id, FLAG "0" marks a sub-lesson picked from this list, and DATA is the
         * course the screen was opened with (null when it came from a lesson alone).
         */
        @Override
        public void onClick(View v) {
            SubLessonBean.Subliessionlist sublesson = sublessons.get(getAbsoluteAdapterPosition());
            // With no course on the screen, the analytics get an empty course name rather than
            // null.
            String courseName = newHskSubLessionActivity.getCourseList() != null ? newHskSubLessionActivity.getCourseList().getCourseName() : "";
            YichiAnalytics.getInstance(context).sublessonVisited(courseName, lessonName, sublesson.getSublessonName(), sublesson.getSublessionType());
            Intent intent;
            // The type is compared ignoring case, so "Theory" also opens HskTheoryActivity. The
            // call is made on the type itself, so each sub-lesson needs a non-null type.
            if (sublesson.getSublessionType().equalsIgnoreCase("theory")) {
                intent = new Intent(context, HskTheoryActivity.class);
            } else {
                intent = new Intent(context, HskCourseDetailView.class);
            }
            // This is the lesson's next id, not the tapped row's, so a row before or after the
            // marked one is still sent with the same value.
            intent.putExtra("position", nextSublessonId);
            intent.putExtra("FLAG", "0");
            intent.putExtra("DATA", newHskSubLessionActivity.getCourseList());
            // request_pojo carries the tapped sub-lesson itself; the target screen gets the tapped
            // row and the lesson's next id side by side.
            intent.putExtra("request_pojo", sublesson);
            context.startActivity(intent);
        }
    }
}
