/*
 * Shows one card per SpeechResponse in a RecyclerView. For an attended item, the card background
 * follows the fluency score. The Chinese line and its pinyin line get one span per word, and
 * setClickableSpan colours each span by that word's tone and phone scores. For an unattended item,
 * a plain fallback block is shown instead. The score fields are shared by every bind.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbenor.learning.R;
import com.elbenor.learning.custom.DottedUnderlineSpan;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.ArrayList;
import java.util.List;

public class OCReviewAdapter extends RecyclerView.Adapter<OCReviewAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * After the constructor runs, this is the caller's list itself, not a copy; getItemCount and
     * each bind read it, so it must not be null.
     */
    List<SpeechResponse> speechResponses=new ArrayList<>();
    /**
     * Both scores are adapter fields, so each bind overwrites the previous row's values;
     * fluencyScore is reset to 0 for each attended row before use.
     */
    int score =0;
    float fluencyScore;

    public OCReviewAdapter(Context mContext, List<SpeechResponse> speechResponse) {
        this.mContext = mContext;
        this.speechResponses = speechResponse;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_oc_not_attended)
        LinearLayout llOcNotAttended;
        @BindView(R.id.text_chines_not_attended)
        TextView textChinesNotAttended;
        @BindView(R.id.text_english_not_attened)
        TextView textEnglishNotAttened;
        @BindView(R.id.ll_parent_card)
        LinearLayout llParentCard;
        @BindView(R.id.ll_fluency_details)
        LinearLayout llFluencyDetails;
        @BindView(R.id.text_accuracy)
        TextView textAccuracy;
        @BindView(R.id.image_fluency_status)
        ImageView imageFluencyStatus;
        @BindView(R.id.text_hint_used)
        TextView textHintUsed;
        @BindView(R.id.text_chine_english)
        TextView textChineEnglish;
        @BindView(R.id.text_chines)
        TextView textChines;
        @BindView(R.id.text_english)
        TextView textEnglish;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_oc_review, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Rows are kept out of the recycling pool because binding only sets backgrounds,
        // visibility and the selected state and never resets them, so a reused holder would show
        // another row's look.
        holder.setIsRecyclable(false);
        if (speechResponses.get(position).getAudioChineseText()!=null)
            holder.textChines.setText(speechResponses.get(position).getAudioChineseText());
        if (speechResponses.get(position).getAudioChineEngText()!=null)
            holder.textChineEnglish.setText(speechResponses.get(position).getAudioChineEngText());
        if (speechResponses.get(position).getAudioEnglishText()!=null)
            holder.textEnglish.setText(speechResponses.get(position).getAudioEnglishText());
        if(speechResponses.get(position).isOcAudioAttended()){
            if(speechResponses.get(position).getAudioScore()!=null) {
                score = speechResponses.get(position).getAudioScore();
            }
            fluencyScore = 0;
            if(speechResponses.get(position).getFluenceScore()!=null) {
                // The score arrives as a string and must parse as a float. For example, "79.6"
                // shows "80% Fluency" but still lands in the orange band, since the band test uses
                // the unrounded value.
                fluencyScore=Float.parseFloat(speechResponses.get(position).getFluenceScore());
                holder.textAccuracy.setText(Math.round(fluencyScore)+"% Fluency");
            }
            // Bands: 80 and above is green, 50 up to 80 is orange, and below 50 or no score (0) is
            // red. Only the orange and red bands mark the fluency icon selected.
            if(fluencyScore >=80){
                holder.llParentCard.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_oc_green_gradient));
            }else if( (fluencyScore >=50) && (fluencyScore <80)){
                holder.llParentCard.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_oc_orange_gradient));
                holder.imageFluencyStatus.setSelected(true);
            }else{
                holder.llParentCard.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_oc_red_gradient));
                holder.imageFluencyStatus.setSelected(true);
            }
            // A used hint replaces whichever band background was just set.
            if(speechResponses.get(position).isHintUsed()){
                holder.textHintUsed.setVisibility(View.VISIBLE);
                holder.llParentCard.setBackground(mContext.getDrawable(R.drawable.oc_hints_bg));
            }
            // Trimming keeps split from producing an empty first token for leading whitespace,
            // which would shift the word-to-span mapping.
            String chineseText = speechResponses.get(position).getAudioChineseText() != null ? speechResponses.get(position).getAudioChineseText().trim() : "";
            SpannableString ss2 = new SpannableString(chineseText);
            String englishChineseText = speechResponses.get(position).getAudioChineEngText() != null ? speechResponses.get(position).getAudioChineEngText().trim() : "";
            String test = speechResponses.get(position).getAudioEnglishText();
            SpannableString spannableString = new SpannableString(englishChineseText);
            // Splits on runs of whitespace, and each word's offset is looked up in the text.
            // For example, "你好 世界" gives spans [0,2) and [3,5).
            String[] englishTextWord = englishChineseText.split("\\s+");
            String[] chineseTextWords = chineseText.split("\\s+");
            // The pinyin line is only coloured word by word when both texts have the same word count
            Boolean isWordLenghtEQ = chineseTextWords.length == englishTextWord.length;
            SpeechResponse.Word word;
            int start = 0, englishFrom = 0;
            for (int i = 0; i < chineseTextWords.length; i++) {
                word = null;
                // Word i's breakdown is taken from the list when the list has any entries; with no
                // breakdown, the span is drawn gray.
                if (speechResponses.get(position).getWordList() != null && !speechResponses.get(position).getWordList().isEmpty() ) {
                    word = speechResponses.get(position).getWordList().get(i);
                }
                // Searching from start maps repeated words to successive occurrences: in "好 好",
                // the second lookup begins at 2 and finds index 2, not 0.
                start = chineseText.indexOf(chineseTextWords[i], start);
                // Both spans for a word share the same breakdown, so the Chinese word and its
                // pinyin get the same colour.
                setClickableSpan(holder.textChines, ss2, start, start + chineseTextWords[i].length(), word, chineseTextWords[i], isWordLenghtEQ ? englishTextWord[i] : null, false);

                holder.textChines.setText(ss2);
                // Skip the word and at least one separating space
                start = start + chineseTextWords[i].length() + 1;
                if (isWordLenghtEQ) {
                    englishFrom = englishChineseText.indexOf(englishTextWord[i], englishFrom);
                    setClickableSpan(holder.textChineEnglish, spannableString, englishFrom, englishFrom + englishTextWord[i].length(), word, chineseTextWords[i], englishTextWord[i], false);
                    englishFrom = englishFrom + englishTextWord[i].length() + 1;
                }
                holder.textChineEnglish.setText(spannableString);


            }
        }else{
            // Not attended: the scored card is hidden and both texts are shown plainly, without
            // spans.
            holder.llParentCard.setVisibility(View.GONE);
            holder.llOcNotAttended.setVisibility(View.VISIBLE);
            holder.textChinesNotAttended.setText(speechResponses.get(position).getAudioChineseText());
            holder.textEnglishNotAttened.setText(speechResponses.get(position).getAudioEnglishText());
        }

    }


    /**
     * Adds one span over [start, end) whose colour and underline come from the word's averaged
     * score. check must also be true for the dotted underline, and both calls in onBindViewHolder
     * pass false.
     */
    public void setClickableSpan(final TextView textView, SpannableString spannableString, int start, int end, final SpeechResponse.Word wordWithBreakdown, final String chineseWord, final String englishWord, boolean check) {
        // Average of the tone and phone scores, both parsed from strings: tone "90" and phone "60"
        // give 75. Without a breakdown, the score is 0.
        float score = wordWithBreakdown != null ? (Float.parseFloat(wordWithBreakdown.getToneScore()) + Float.parseFloat(wordWithBreakdown.getPhoneScore())) / 2 : 0;
        // The colour and dimensions passed to the span are read from app resources on each call.
        spannableString.setSpan(new DottedUnderlineSpan(textView, mContext.getResources().getColor(R.color.chinese_text_color),
                mContext.getResources().getDimension(R.dimen.dus_stroke_thickness),
                mContext.getResources().getDimension(R.dimen.dus_dash_path),
                mContext.getResources().getDimension(R.dimen.dus_offset_y),
                mContext.getResources().getDimension(R.dimen.dus_spacing_extra)) {
            @Override
            public boolean drawUnderline() {
                // True only with a breakdown whose average is below 80 and with check set.
                return wordWithBreakdown != null && !(score >= 80.0) && check;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colour by average: 80 and above is green, 50 up to 80 is the error colour, below
                // 50 is red, and gray is used when there is no breakdown; the 75 example gets the
                // error colour.
                int textColor = wordWithBreakdown != null ? score >= 80.0 ? ContextCompat.getColor(mContext, R.color.highlight_green_char_text) :
                        score >= 50.0 ? ContextCompat.getColor(mContext, R.color.error) : ContextCompat.getColor(mContext, R.color.red) : ContextCompat.getColor(mContext, R.color.gray);
                // With a breakdown, the paint's standard underline is turned off in every band,
                // leaving any underline to drawUnderline.
                if (wordWithBreakdown != null) {
                    if (score >= 80.0) {
                        ds.setUnderlineText(false);
                    } else if (score >= 50.0) {
                        ds.setUnderlineText(false);
                    } else {
                        ds.setUnderlineText(false);
                    }
                }
                ds.setColor(textColor);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public int getItemCount() {
        // One card per response in the list.
        return speechResponses.size();
    }

}
