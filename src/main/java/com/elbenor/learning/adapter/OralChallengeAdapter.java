package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.List;

/**
 * The sentences of an oral challenge as a list, each with the badge of the score it got (80 and
 * up, 50 to 79, below 50) once it has been said. OralChallengeFragment keeps a field of this type;
 * its pages are OralTypeFirstRecylerview (dialogue) and OralTypeSecondRecylerview (single
 * sentences).
 */
public class OralChallengeAdapter extends RecyclerView.Adapter<OralChallengeAdapter.ViewHolder> {

    private Context context;
    private List<SpeechResponse> audiolists;

    public OralChallengeAdapter(Context context, List<SpeechResponse> audiolists) {
        this.context = context;
        this.audiolists = audiolists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_oral_challenge_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpeechResponse speechResponse = audiolists.get(position);
        holder.textChines.setText(speechResponse.getAudioChineseText());
        holder.textEnglish.setText(speechResponse.getAudioEnglishText());
        // A sentence not yet said has score 0 and no badge.
        int score = speechResponse.getAudioScore();
        if (score == 0) {
            holder.ivMessage.setVisibility(View.GONE);
        } else {
            holder.ivMessage.setVisibility(View.VISIBLE);
            if (score >= 80) {
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_excellent));
            } else if (score >= 50) {
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thats_good));
            } else {
                holder.ivMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_needs_improvement));
            }
        }
    }

    @Override
    public int getItemCount() {
        return audiolists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textChines;
        TextView textEnglish;
        ImageView ivMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textChines = itemView.findViewById(R.id.text_chines);
            textEnglish = itemView.findViewById(R.id.text_english);
            ivMessage = itemView.findViewById(R.id.iv_message);
        }
    }
}
