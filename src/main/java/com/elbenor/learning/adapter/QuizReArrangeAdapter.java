package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.fragments.LearnQuiz;
import com.elbenor.learning.utility.quizmaker.AnswerOption;

/**
 * The pool of pinyin tiles of a rearrange or match question. A tap on a free tile marks it
 * selected and hands it to the quiz; the tile then stays in its place as an empty slot, so the
 * others don't move, until the quiz gives it back through updateList.
 */
public class QuizReArrangeAdapter extends RecyclerView.Adapter<QuizReArrangeAdapter.MyViewHolder> {

    private AnswerOption answerOptions[];
    private Context mContext;
    LearnQuiz learnQuiz;

    /**
     * The options are the question's own objects, so the selected flags set here are the ones the
     * quiz and the answers list see.
     */
    public QuizReArrangeAdapter(AnswerOption[] answerOptions, Context mContext, LearnQuiz learnQuiz) {
        this.answerOptions = answerOptions;
        this.mContext = mContext;
        this.learnQuiz = learnQuiz;
    }

    @NonNull
    @Override
    public QuizReArrangeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_rearange_layout, parent, false);

        return new QuizReArrangeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizReArrangeAdapter.MyViewHolder holder, int position) {
        holder.textPinyin.setText(answerOptions[position].getPinyin());
        holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_button));
        holder.textPinyin.setTextColor(ContextCompat.getColor(mContext, R.color.chinese_text_color));
        // A used tile keeps its size but shows no text.
        holder.textPinyin.setVisibility(answerOptions[position].isSelected() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        if (answerOptions != null && answerOptions.length > 0) {
            return answerOptions.length;
        }

        return 0;
    }

    /**
     * Gives a tile taken out of the answer back to the pool.
     */
    public void updateList(AnswerOption answerOption) {
        for (int i = 0; i < answerOptions.length; i++) {
            if (answerOptions[i] == answerOption) {
                answerOptions[i].setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textPinyin;
        ConstraintLayout layoutButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textPinyin = itemView.findViewById(R.id.text_pinyin);
            layoutButton = itemView.findViewById(R.id.layout_button);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // An empty slot has nothing to hand over.
            int pos = getAbsoluteAdapterPosition();
            if (answerOptions[pos].isSelected()) {
                return;
            }
            answerOptions[pos].setSelected(true);
            notifyItemChanged(pos);
            learnQuiz.addReaarange(answerOptions[pos]);
        }
    }
}
