package com.elbenor.learning.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.interfaces.StartOCInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.sessionManagers.SettingsPojo;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of an oral challenge without roles: one sentence of all_folder per page, which the
 * user says alone. The pinyin shows only while the hint is on. After a score the page shows its
 * badge and hands the sentence on to the challenge (updateApi).
 */
public class OralTypeSecondRecylerview extends RecyclerView.Adapter<OralTypeSecondRecylerview.ViewHolder> {
    OralChallengeFragment oralChallengeFragment;
    List<SpeechResponse> all_folder = new ArrayList<>();
    private Context context;
    private StartOCInterface startOCInterface;
    LoginSessionManager sessionManager;
    SettingsPojo settingsPojo;
    boolean isUpdate = false;
    int score = 0, pos = 0;
    final Handler handler = new Handler();

    public OralTypeSecondRecylerview(Context context, List<SpeechResponse> all_folder, int int_position, FragmentManager fragmentManager, OralChallengeFragment oralChallengeFragment, StartOCInterface startOCInterface, LoginSessionManager sessionManager) {
        this.context = context;
        this.all_folder = all_folder;
        this.oralChallengeFragment = oralChallengeFragment;
        this.startOCInterface = startOCInterface;
        this.sessionManager = sessionManager;
        settingsPojo = sessionManager.getSettings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oral_second_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Views are never recycled, so visibility set for one page never carries over to another.
        holder.setIsRecyclable(false);
        holder.textChines.setVisibility(settingsPojo.getIsChar() ? View.VISIBLE : View.GONE);
        holder.textEnglish.setVisibility(settingsPojo.getIsEng() ? View.VISIBLE : View.GONE);
        holder.textChineEnglish.setVisibility(oralChallengeFragment.getHint() ? View.VISIBLE : View.GONE);
        holder.textChines.setText(all_folder.get(position).getAudioChineseText());
        holder.textChineEnglish.setText(all_folder.get(position).getAudioChineEngText());
        holder.textEnglish.setText(all_folder.get(position).getAudioEnglishText());

        // isUpdate is a one-shot flag set by updateScore: the first bind after it shows the badge
        // for the score and clears the flag.
        if (isUpdate) {
            isUpdate = false;
            all_folder.get(pos).setAudioScore(score);
            // Score bands are 80 and up, 50 to 79, and below 50.
            holder.ivMessage.setVisibility(View.VISIBLE);
            if (score >= 80) {
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_excellent));
            } else if (score >= 50) {
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thats_good));
            } else {
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_needs_improvement));
            }
            // The badge shows for 500 ms; then, unless the challenge is paused, the sentence on the
            // current page is reported so the challenge moves on.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!oralChallengeFragment.isPause) {
                        startOCInterface.updateApi(all_folder.get(oralChallengeFragment.getPosition()));
                    }
                }
            }, 500);
            score = 0;
        } else {
            holder.ivMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return all_folder.size();
    }

    /**
     * Clears any pending score update so a full redraw shows the sentence, not the badge.
     */
    public void hintNotify() {
        isUpdate = false;
        notifyDataSetChanged();
    }

    /**
     * Marks the next bind as a score update for page pos and rebinds it.
     */
    public void updateScore(int score, int pos) {
        isUpdate = true;
        this.score = score;
        this.pos = pos;
        this.notifyItemChanged(pos);
    }

    /**
     * Rebinds page pos without the badge, for a new attempt at the same sentence.
     */
    public void restart(int score, int pos) {
        isUpdate = false;
        this.score = score;
        this.notifyItemChanged(pos);
    }

    /**
     * Reloads the display settings and rebinds every page.
     */
    public void updateSettings() {
        settingsPojo = sessionManager.getSettings();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textChines;
        TextView textChineEnglish;
        TextView textEnglish;
        ImageView ivMessage;

        public ViewHolder(View view) {
            super(view);
            textChines = view.findViewById(R.id.text_chines);
            textChineEnglish = view.findViewById(R.id.text_chine_english);
            textEnglish = view.findViewById(R.id.text_english);
            ivMessage = view.findViewById(R.id.iv_message);
        }
    }
}
