package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.models.AudioOverviewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the profile overview, one per score band in the order of the screen's tabs: below
 * 50, 50 to 80, above 80. A page lists each sub-lesson that has a recording in its band, with the
 * sub-lesson's cards below its name; a page with none says so.
 */
public class ProfileOverviewPlaceHolderRecylerView extends RecyclerView.Adapter<ProfileOverviewPlaceHolderRecylerView.ViewHolder> {
    private static final int BAND_COUNT = 3;
    private Context context;
    private List<AudioOverviewModel> audioOverviewModels;
    private ProfileOverviewActivity profileOverviewActivity;
    private ViewPager2 pager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public ProfileOverviewPlaceHolderRecylerView(Context context, List<AudioOverviewModel> audioOverviewModels, ProfileOverviewActivity profileOverviewActivity) {
        this.context = context;
        this.audioOverviewModels = audioOverviewModels;
        this.profileOverviewActivity = profileOverviewActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_overview_page, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.llSections.removeAllViews();
        holder.cardAdapters.clear();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (AudioOverviewModel audioOverviewModel : audioOverviewModels) {
            if (!hasCardInBand(audioOverviewModel, position)) {
                continue;
            }
            View section = inflater.inflate(R.layout.layout_profile_overview_section, holder.llSections, false);
            TextView textSublessonName = section.findViewById(R.id.text_sublesson_name);
            RecyclerView rvAudioCards = section.findViewById(R.id.rv_audio_cards);
            textSublessonName.setText(audioOverviewModel.getSublessonName());
            rvAudioCards.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            ProfileCourseOverviewRecylerView cardAdapter = new ProfileCourseOverviewRecylerView(context, audioOverviewModel.getAudioList(), profileOverviewActivity, audioOverviewModel);
            rvAudioCards.setAdapter(cardAdapter);
            holder.cardAdapters.add(cardAdapter);
            holder.llSections.addView(section);
        }
        holder.textNoAudio.setVisibility(holder.cardAdapters.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The card lists pick their cards by the screen's current tab, not by this page. A page bound
     * while another was current (laid out beside it, or kept for reuse) rebinds its cards when a
     * page is selected; the pager's current item is already the new one then.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        pager = (ViewPager2) recyclerView.getParent();
        pager.registerOnPageChangeCallback(pageSelected);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        pager.unregisterOnPageChangeCallback(pageSelected);
    }

    private final ViewPager2.OnPageChangeCallback pageSelected = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            for (ViewHolder holder : holders) {
                for (ProfileCourseOverviewRecylerView cardAdapter : holder.cardAdapters) {
                    cardAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return BAND_COUNT;
    }

    /**
     * Uses the card list's own bands, scores truncated as it does: page 0 below 50, page 1 from 50
     * to 80 inclusive, page 2 above 80.
     */
    private boolean hasCardInBand(AudioOverviewModel audioOverviewModel, int band) {
        for (AudioOverviewModel.AudioList audioList : audioOverviewModel.getAudioList()) {
            int score = (int) Float.parseFloat(audioList.getScore());
            if ((band == 0 && score < 50) || (band == 1 && score >= 50 && score <= 80) || (band == 2 && score > 80)) {
                return true;
            }
        }
        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llSections;
        TextView textNoAudio;
        List<ProfileCourseOverviewRecylerView> cardAdapters = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llSections = itemView.findViewById(R.id.ll_sections);
            textNoAudio = itemView.findViewById(R.id.text_no_audio);
        }
    }
}
