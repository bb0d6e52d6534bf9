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
import com.elbenor.learning.utility.QuizUtility;
import com.elbenor.learning.utility.quizmaker.AnswerOption;

/**
 * The rows of a match question: one English meaning per row with a slot for the pinyin tile put
 * on it. A tile from the pool fills the first empty slot; a tap on a filled slot gives its tile
 * back. After onCheck each slot shows whether its tile is the right one.
 */
public class QuizMtfAdapter extends RecyclerView.Adapter<QuizMtfAdapter.MyViewHolder> {

    private String[] meanings;
    /**
     * The tile on each row, null while the row is empty.
     */
    private AnswerOption[] userAnswers;
    private Context mContext;
    LearnQuiz learnQuiz;
    boolean isCheck = false;

    /**
     * englishText holds the meanings one per line, in the order of the rows.
     */
    public QuizMtfAdapter(String englishText, Context mContext, LearnQuiz learnQuiz) {
        this.meanings = englishText.split(QuizUtility.MATCH_SEPARATOR);
        this.userAnswers = new AnswerOption[meanings.length];
        this.mContext = mContext;
        this.learnQuiz = learnQuiz;
        isCheck = false;
    }

    @NonNull
    @Override
    public QuizMtfAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_mtf_layout, parent, false);

        return new QuizMtfAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizMtfAdapter.MyViewHolder holder, int position) {
        holder.textEnglish.setText(meanings[position]);
        AnswerOption answerOption = userAnswers[position];
        if (answerOption == null) {
            holder.textPinyin.setText("");
            holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_dotted_grey));
        } else {
            holder.textPinyin.setText(answerOption.getPinyin());
            // Once checked, the tile's selected flag tells whether it stands on its own row.
            if (isCheck) {
                if (answerOption.isSelected()) {
                    holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_correct));
                } else {
                    holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_wrong));
                }
            } else {
                holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_button));
            }
        }
    }

    @Override
    public int getItemCount() {
        return meanings.length;
    }

    /**
     * Puts a tile picked from the pool on the first empty row.
     */
    public void updateList(AnswerOption answerOption) {
        for (int i = 0; i < userAnswers.length; i++) {
            if (userAnswers[i] == null) {
                userAnswers[i] = answerOption;
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The tiles in row order; the quiz asks for them once every row is filled.
     */
    public AnswerOption[] getUserAnswers() {
        return userAnswers;
    }

    public void onCheck(AnswerOption[] userAnswers) {
        this.isCheck = true;
        this.userAnswers = userAnswers;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textEnglish;
        TextView textPinyin;
        ConstraintLayout layoutButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textEnglish = itemView.findViewById(R.id.text_english);
            textPinyin = itemView.findViewById(R.id.text_pinyin);
            layoutButton = itemView.findViewById(R.id.layout_button);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // An empty row has no tile to give back. The row is emptied before the quiz puts the
            // tile back into the pool.
            int pos = getAbsoluteAdapterPosition();
            AnswerOption answerOption = userAnswers[pos];
            if (answerOption == null) {
                return;
            }
            userAnswers[pos] = null;
            notifyItemChanged(pos);
            learnQuiz.removeReaarange(answerOption);
        }
    }
}
