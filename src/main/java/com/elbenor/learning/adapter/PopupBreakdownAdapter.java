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
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.List;

/**
 * The breakdown of a spoken word, one column per character: the character, its initial and final
 * and the tone heard on it, each green when said right and red when not. The error codes are the
 * evaluation's: on the initial 0 right, anything else wrong; on the final 0 right, 1 the sound
 * wrong, 2 the tone wrong, 3 both.
 */
public class PopupBreakdownAdapter extends RecyclerView.Adapter<PopupBreakdownAdapter.ViewHolder> {

    private Context context;
    private List<SpeechResponse.Character> characters;
    private String pinyin;

    /**
     * The list is kept by reference: the breakdown screen refills it after a new recording and
     * then calls notifyDataSetChanged.
     */
    public PopupBreakdownAdapter(Context context, List<SpeechResponse.Character> characters, String pinyin) {
        this.context = context;
        this.characters = characters;
        this.pinyin = pinyin;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_popup_breakdown_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpeechResponse.Character character = characters.get(position);
        holder.textCharacter.setText(character.getCharacter());
        // The word's pinyin split over its characters reads as the learner knows it; without it
        // the evaluation's own phones are shown.
        if (pinyin != null) {
            holder.textInitial.setText(character.getiPinyin());
            holder.textFinal.setText(character.getfPinyin());
        } else {
            holder.textInitial.setText(character.getIContent());
            holder.textFinal.setText(character.getFContent());
        }

        String finalError = character.getFPerrMsg();
        holder.textInitial.setTextColor(color(!"0".equals(character.getIPerrMsg())));
        holder.textFinal.setTextColor(color("1".equals(finalError) || "3".equals(finalError)));
        holder.textTone.setTextColor(color("2".equals(finalError) || "3".equals(finalError)));
        // The tone heard is "TONE0" (neutral) to "TONE4".
        String tone = character.getFTone() != null ? character.getFTone().replace("TONE", "") : "";
        if (tone.equals("0")) {
            holder.textTone.setText(R.string.breakdown_neutral_tone);
        } else {
            holder.textTone.setText(context.getString(R.string.breakdown_tone, tone));
        }
    }

    private int color(boolean wrong) {
        return ContextCompat.getColor(context, wrong ? R.color.redRange : R.color.greenRange);
    }

    @Override
    public int getItemCount() {
        return characters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textCharacter;
        TextView textInitial;
        TextView textFinal;
        TextView textTone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textCharacter = itemView.findViewById(R.id.text_character);
            textInitial = itemView.findViewById(R.id.text_initial);
            textFinal = itemView.findViewById(R.id.text_final);
            textTone = itemView.findViewById(R.id.text_tone);
        }
    }
}
