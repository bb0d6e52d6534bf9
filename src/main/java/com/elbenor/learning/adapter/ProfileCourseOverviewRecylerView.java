/*
 * Lists a lesson's audio cards and shows only those whose whole-number score fits the tab
 * currently selected in the overview activity. Every entry gets a row, so getItemCount counts them
 * all, but rows outside the tab's range are set to GONE and take no space. Binding also raises
 * count to 1 once any row is shown, and getCount reports it. Tapping a visible card posts an
 * AudioCard event on the default EventBus, then logs an analytics event with the entry's text and
 * score.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.events.AudioCard;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfileCourseOverviewRecylerView extends RecyclerView.Adapter<ProfileCourseOverviewRecylerView.ViewHolder> {
    private Context context;
    List<AudioOverviewModel.AudioList> all_folder = new ArrayList<>();
    /**
     * Set to 0 in the constructor and only ever raised to 1 when a bound row is shown; nothing
     * resets it, so getCount stays 1 once any visible row was bound, even after a tab change.
     */
    int count = 0;
    ProfileOverviewActivity profileOverviewActivity;
    AudioOverviewModel audioOverviewModel;

    public ProfileCourseOverviewRecylerView(Context context, List<AudioOverviewModel.AudioList> all_folder, ProfileOverviewActivity profileOverviewActivity, AudioOverviewModel audioOverviewModel) {
        this.context = context;
        this.all_folder = all_folder;
        this.profileOverviewActivity = profileOverviewActivity;
        this.audioOverviewModel = audioOverviewModel;
        count = 0;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_course_profile_overview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The score text is parsed as a float and truncated toward zero, so "80.9" becomes 80 and
        // counts as 50–80, and the truncated value is what is displayed. A null or non-numeric
        // score throws here.
        int score = (int) Float.parseFloat(all_folder.get(position).getScore());
        holder.textEnglish.setText(all_folder.get(position).getAudioEnglishText());
        holder.textPiniyin.setText(all_folder.get(position).getAudioChineEngText());
        holder.textScore.setText(String.valueOf(score));
        // Each tab only shows the cards whose score falls in its range
        if (profileOverviewActivity.getTabPosition() == 0) {
            if (score < 50) {
                holder.textScore.setTextColor(context.getResources().getColor(R.color.redRange));
                holder.cardAudio.setVisibility(View.VISIBLE);
                count = 1;
            } else {
                holder.cardAudio.setVisibility(View.GONE);
            }
        } else if (profileOverviewActivity.getTabPosition() == 1) {
            // Both bounds are inclusive: 50 and 80 belong here, leaving 0–49 for tab 0 and 81
            // upward for the last range.
            if (score >= 50 && score <= 80) {
                holder.textScore.setTextColor(context.getResources().getColor(R.color.error));
                holder.cardAudio.setVisibility(View.VISIBLE);
                count = 1;
            } else {
                holder.cardAudio.setVisibility(View.GONE);
            }
        } else {
            if (score > 80) {
                holder.textScore.setTextColor(context.getResources().getColor(R.color.profile_header));
                holder.cardAudio.setVisibility(View.VISIBLE);
                count = 1;
            } else {
                holder.cardAudio.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return all_folder.size();
    }

    public int getCount() {
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.card_audio)
        CardView cardAudio;
        @BindView(R.id.text_english)
        TextView textEnglish;
        @BindView(R.id.text_piniyin)
        TextView textPiniyin;
        @BindView(R.id.text_score)
        TextView textScore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.card_audio)
        @Override
        public void onClick(View v) {
            int position = getAbsoluteAdapterPosition();
            switch (v.getId()) {
                case R.id.card_audio:
                    // The position is read when the tap happens, so the event describes the entry
                    // the row shows now.
                    AudioOverviewModel.AudioList audioList = all_folder.get(getAbsoluteAdapterPosition());
                    AudioCard audioCard = new AudioCard();
                    // The lesson id comes from the model shared by all rows; audio id, score and
                    // getAudioChineEngText text come from this entry.
                    audioCard.setWhich(audioOverviewModel.getSkHskSublessonId());
                    audioCard.setWord(audioList.getSkHskAudioId());
                    audioCard.setScore(audioList.getScore());
                    audioCard.setPinyinWord(audioList.getAudioChineEngText());
                    EventBus.getDefault().post(audioCard);

                    YichiAnalytics.getInstance(context).overviewCardClicked(YichiAnalytics.ScreenName.profileoverviewscreen.name(),
                            audioList.getAudioChineEngText(), audioList.getScore(), "");

                    break;
            }
        }
    }
}
