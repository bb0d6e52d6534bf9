/*
 * Binds a list of GetAudioScoreBean results into rows of layout_learn_overview_item.
 * onCreateViewHolder inflates a row, and its ViewHolder caches the four text views once.
 * onBindViewHolder then fills those views from the item at that position and picks a score
 * background. The adapter keeps only the list and the context used to load drawables, and it sets
 * no click handling.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.models.GetAudioScoreBean;

import java.util.ArrayList;

/**
 * The learn overview of a sub-lesson: each scored item with its Chinese, pinyin and English text
 * and its score, coloured in the bands the learn cards use (80 and up green, above 50 yellow,
 * the rest red).
 */
public class LearnOverviewAdapter extends RecyclerView.Adapter<LearnOverviewAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list show after a notify call.
     */
    private ArrayList<GetAudioScoreBean> learnOverviewModels;
    private Context context;

    public LearnOverviewAdapter(ArrayList<GetAudioScoreBean> learnOverviewModels, Context context) {
        this.learnOverviewModels = learnOverviewModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_learn_overview_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAudioScoreBean item = learnOverviewModels.get(position);
        holder.textChines.setText(item.getAudioChineseText());
        holder.textChineEnglish.setText(item.getAudioChineEngText());
        holder.textEnglish.setText(item.getAudioEnglishText());
        int score = item.getScore();
        // String.valueOf is needed because setText with a bare int would be read as a string
        // resource id.
        holder.textScore.setText(String.valueOf(score));
        // Worked bands: 80 or 95 gives green, 51 to 79 gives yellow, and exactly 50 falls to red
        // because the middle test is strictly above 50.
        if (score >= 80) {
            holder.textScore.setBackground(ContextCompat.getDrawable(context, R.drawable.card_score_green_curve));
        } else if (score > 50) {
            holder.textScore.setBackground(ContextCompat.getDrawable(context, R.drawable.card_score_yellow_curve));
        } else {
            holder.textScore.setBackground(ContextCompat.getDrawable(context, R.drawable.card_score_curve));
        }
    }

    @Override
    public int getItemCount() {
        return learnOverviewModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textChines;
        TextView textChineEnglish;
        TextView textEnglish;
        TextView textScore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per inflated row, so each bind only sets text and
            // background.
            textChines = itemView.findViewById(R.id.text_chines);
            textChineEnglish = itemView.findViewById(R.id.text_chine_english);
            textEnglish = itemView.findViewById(R.id.text_english);
            textScore = itemView.findViewById(R.id.text_score);
        }
    }
}
