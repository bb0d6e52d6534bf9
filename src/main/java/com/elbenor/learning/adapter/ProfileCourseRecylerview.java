/*
 * Fills one profile tile per course: a doughnut chart of how the course's cards split into
 * above-80, 50–80 and below-50 buckets, the card count for each bucket, accuracy, lesson
 * completion as a progress bar and number, and time spent as hours and minutes. On each bind, the
 * session's subscription flag decides whether the pronunciation block is covered by the blur,
 * crown and lock text. A tap on the next arrow opens ProfileOverviewActivity for subscribed users
 * whose course has scored cards. It shows the fragment's alert when the course has none, and sends
 * others to the fragment's subscription screen. getItemViewType returns the position, so every row
 * has its own view type and a holder is only reused for the position it was made for.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.custom.CustomPie;
import com.elbenor.learning.custom.CustomShapeBlurView;
import com.elbenor.learning.custom.GraphData;
import com.elbenor.learning.fragments.ProfileFragmentV2;
import com.elbenor.learning.models.ProfileModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProfileCourseRecylerview extends RecyclerView.Adapter<ProfileCourseRecylerview.ViewHolder> {
    private Context context;
    List<ProfileModel.CourseList> courseLists;
    ProfileFragmentV2 profileFragmentV2;
    ProfileModel profileModel;
    /**
     * Read on every bind and every next-arrow tap, so it must be set by the constructor or
     * setSession before the list binds; a null session throws there.
     */
    LoginSessionManager session;

    /**
     * Rows already bound keep their lock state until they are bound again.
     */
    public void setSession(LoginSessionManager session) {
        this.session = session;
    }

    public ProfileCourseRecylerview(Context context, List<ProfileModel.CourseList> courseLists
            , ProfileFragmentV2 profileFragmentV2, ProfileModel profileModel, LoginSessionManager session) {
        this.context = context;
        this.session = session;
        this.courseLists = courseLists;
        this.profileFragmentV2 = profileFragmentV2;
        this.profileModel = profileModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both branches set all four overlay views, so a rebound holder never keeps the other
        // subscription state.
        if (session.isSubscribed()) {
            holder.pronunciatiBlur.setVisibility(View.GONE);
            holder.llCrown.setVisibility(View.GONE);
            holder.llLockText.setVisibility(View.GONE);
            holder.blurView.setVisibility(View.GONE);
        } else {
            holder.pronunciatiBlur.setVisibility(View.VISIBLE);
            holder.llCrown.setVisibility(View.VISIBLE);
            holder.llLockText.setVisibility(View.VISIBLE);
            holder.blurView.setVisibility(View.VISIBLE);
        }

        // A 0–100 range means the slice values added below are read as percentages.
        holder.doughnut.setMinValue(0);
        holder.doughnut.setMaxValue(100);
        holder.doughnut.setDevideSize(0.8f);
        holder.doughnut.setBackgroundShapeWidthInDp(10);
        holder.doughnut.setForegroundShapeWidthInDp(20);
        // Sum of the three bucket counts, held as a float so each share below divides without
        // integer truncation.
        float sum = courseLists.get(position).getAbove80() + courseLists.get(position).getBetween50to80() + courseLists.get(position).getBelow50();

        Resources resources = context.getResources();
        Collection<GraphData> values = new ArrayList<>();
        // Empty buckets still get a small slice so every color stays visible in the chart
        if (courseLists.get(position).getAbove80() != 0) {
            // With counts 3, 1 and 0, sum is 4 and the slices are 75, 25 and the fallback 1, so an
            // empty bucket can push the total one past 100.
            values.add(new GraphData(((float) courseLists.get(position).getAbove80() / sum) * 100, resources.getColor(R.color.profile_header)));
        } else {
            values.add(new GraphData(1, resources.getColor(R.color.profile_header)));
        }
        if (courseLists.get(position).getBetween50to80() != 0) {
            values.add(new GraphData(((float) courseLists.get(position).getBetween50to80() / sum) * 100, resources.getColor(R.color.error)));
        } else {
            values.add(new GraphData(1, resources.getColor(R.color.error)));
        }

        if (courseLists.get(position).getBelow50() != 0) {
            values.add(new GraphData(((float) courseLists.get(position).getBelow50() / sum) * 100, resources.getColor(R.color.inactive_dot)));
        } else {
            // This fallback gives the same small slice as the other empty buckets. When all counts
            // are zero the slices are 1, 1 and 98, totalling 100, and the zero sum never reaches a
            // division.
            values.add(new GraphData(sum == 0 ? 98 : 1, resources.getColor(R.color.inactive_dot)));
        }

        holder.doughnut.setData(values);
        // Accuracy is rounded to the nearest whole number and padded to at least two digits: 7.6
        // shows as "08", 100 as "100".
        holder.textPercentageNo.setText(String.format("%02d", Math.round(courseLists.get(position).getAccuracy())));
        holder.below50Cards.setText(courseLists.get(position).getBelow50() + " Cards");
        holder.text5080Cards.setText(courseLists.get(position).getBetween50to80() + " Cards");
        holder.text80cards.setText(courseLists.get(position).getAbove80() + " Cards");
        // Both counts are unboxed below, so a null from the model throws.
        Integer total = courseLists.get(position).getTotalLessonCount();
        Integer done = courseLists.get(position).getCompletedLessonCount();
        // Float division keeps a zero total from throwing here. Example: 3 of 8 done gives 37.5,
        // cast down to 37.
        Integer percentage = (int) (((float) done / total) * 100);
        // When nothing is done, textLevelNo is not written and keeps the text from the layout or
        // an earlier bind.
        if (done > 0) {
            holder.progressBar.setProgress(percentage);
            holder.textLevelNo.setText(String.valueOf(percentage));
        } else {
            holder.progressBar.setProgress(0);
        }
        // Time spent is a string of milliseconds. If it is null, empty or the literal text "null", the
        // hour and minute fields are left unchanged. Any other non-numeric text throws in
        // parseLong.
        if (courseLists.get(position).getTimeSpent() != null && !courseLists.get(position).getTimeSpent().isEmpty() && !courseLists.get(position).getTimeSpent().equalsIgnoreCase("null")) {
            // The string is parsed once per field and each result is padded to two digits, so a
            // converted value of 5 shows as "05".
            holder.textHourNo.setText(String.format("%02d", Utility.convertSecondsToHH(Long.parseLong(courseLists.get(position).getTimeSpent()))));
            holder.textMinuteNo.setText(String.format("%02d", Utility.convertSecondsToMM(Long.parseLong(courseLists.get(position).getTimeSpent()))));
        }


    }

    @Override
    public int getItemCount() {
        return courseLists.size();
    }

    /**
     * onCreateViewHolder ignores viewType, so every distinct type still inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An inner class, so click handling reads the adapter's current courseLists, session, context
     * and fragment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pronuciation)
        LinearLayout llPronuciation;
        @BindView(R.id.ll_level_progress)
        LinearLayout llLevelProgress;
        @BindView(R.id.pronunciati)
        TextView pronunciati;
        @BindView(R.id.above_80)
        TextView above80;
        @BindView(R.id.text80cards)
        TextView text80cards;
        @BindView(R.id.text_50_80)
        TextView text5080;
        @BindView(R.id.text_50_80_cards)
        TextView text5080Cards;
        @BindView(R.id.below_50)
        TextView below50;
        @BindView(R.id.below_50_cards)
        TextView below50Cards;
        @BindView(R.id.doughnut)
        CustomPie doughnut;
        @BindView(R.id.text_percentage_no)
        TextView textPercentageNo;
        @BindView(R.id.text_accuracy)
        TextView textAccuracy;
        @BindView(R.id.text_level)
        TextView textLevel;
        @BindView(R.id.text_level_no)
        TextView textLevelNo;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_hour_no)
        TextView textHourNo;
        @BindView(R.id.text_minute_no)
        TextView textMinuteNo;
        @BindView(R.id.image_next)
        ImageView imageNext;
        @BindView(R.id.ll_lock_text)
        LinearLayout llLockText;
        @BindView(R.id.pronunciati_blur)
        TextView pronunciatiBlur;
        @BindView(R.id.image_locj)
        ImageView imageLocj;
        @BindView(R.id.ll_crown)
        LinearLayout llCrown;
        @BindView(R.id.blur_view)
        CustomShapeBlurView blurView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        /**
         * Reached through the binding's debouncing listeners for the three ids below, not through
         * a listener set in this class.
         */
        @OnClick({R.id.ll_level_progress, R.id.ll_time_spent, R.id.image_next})
        public void onClick(View v) {


            switch (v.getId()) {

                case R.id.image_next:
                    // Subscription is checked at tap time, so it follows the session even if the
                    // row was bound under the other state.
                    if (session.isSubscribed()) {
                        int positionBelow = getAbsoluteAdapterPosition();
                        ProfileModel.CourseList courseList = courseLists.get(positionBelow);
                        YichiAnalytics.getInstance(context).pronunciationAccuracyClicked(courseList.getCourseName());
                        // When all three bucket counts are zero, the overview activity is not
                        // opened and the fragment's alert is shown instead.
                        if ((courseList.getAbove80() + courseList.getBetween50to80() + courseList.getBelow50()) != 0) {
                            Intent intent = new Intent(context, ProfileOverviewActivity.class);
                            // The course id travels under the "DATA" extra key, which
                            // ProfileOverviewActivity has to read with the same key.
                            intent.putExtra("DATA", courseLists.get(getAbsoluteAdapterPosition()).getSkHskCourseId());
                            context.startActivity(intent);
                        } else {
                            profileFragmentV2.showAlert();
                        }
                    } else {
                        YichiAnalytics.getInstance(context).upgradeClicked("pronunciation tile");
                        profileFragmentV2.goToMySubscription();
                    }

                    break;
                // Level progress and time spent taps only log the course name and navigate
                // nowhere.
                case R.id.ll_level_progress:
                    int position2 = getAbsoluteAdapterPosition();
                    ProfileModel.CourseList courseList2 = courseLists.get(position2);
                    YichiAnalytics.getInstance(context).levelProgress(courseList2.getCourseName());
                    break;
                case R.id.ll_time_spent:
                    int positionTime = getAbsoluteAdapterPosition();
                    ProfileModel.CourseList courseListTime = courseLists.get(positionTime);
                    YichiAnalytics.getInstance(context).timeSpentClicked(courseListTime.getCourseName());
                    break;
            }
        }

    }
}
