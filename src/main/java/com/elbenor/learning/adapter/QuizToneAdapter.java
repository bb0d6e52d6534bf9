/*
 * Shows the answer options of a tone quiz question as lettered buttons and tracks a single chosen
 * row. A tap stores its position in selectedPosition, redraws, and asks the LearnQuiz fragment to
 * show its next control. getSelectedPosition lets the caller read that choice. onCheck then stores
 * the correct position and switches the rows to result colours.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbenor.learning.R;
import com.elbenor.learning.fragments.LearnQuiz;
import com.elbenor.learning.utility.QuizUtility;
import com.elbenor.learning.utility.quizmaker.AnswerOption;

public class QuizToneAdapter extends RecyclerView.Adapter<QuizToneAdapter.MyViewHolder> {

    private AnswerOption answerOptions[];
    private Context mContext;
    LearnQuiz learnQuiz;
    QuizUtility quizUtility;
    private boolean showAnswers;
    /**
     * Both positions start at -1, which matches no row, so no row is highlighted until a tap or
     * onCheck sets them.
     */
    private int selectedPosition = -1;
    private int correctPosition = -1;

    public QuizToneAdapter(AnswerOption[] answerOptions, Context mContext, LearnQuiz learnQuiz, QuizUtility quizUtility) {
        this.answerOptions = answerOptions;
        this.mContext = mContext;
        this.learnQuiz = learnQuiz;
        this.quizUtility = quizUtility;
        showAnswers = false;
    }

    @NonNull
    @Override
    public QuizToneAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_tone_layout, parent, false);

        return new QuizToneAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizToneAdapter.MyViewHolder holder, int position) {
        // The prefix is read from QuizUtility.optionsSuffixes by row index, so that array needs at
        // least as many entries as there are options. The label joins the prefix and the pinyin
        // with three spaces.
        String selectedOption = QuizUtility.optionsSuffixes[position];
        String text = selectedOption + "   " + answerOptions[position].getPinyin();
        holder.textPinyin.setText(text);

        // Example: with selectedPosition 2 and correctPosition 0 after onCheck, row 0 gets the
        // correct drawable, row 2 gets the wrong drawable and the rest get the plain button.
        // Before onCheck, only row 2 shows the selected drawable.
        if (position == selectedPosition || position == correctPosition) {
            if (showAnswers) {
                // A row that is both selected and correct takes the correct drawable, because that
                // test comes first.
                if (position == correctPosition) {
                    holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_correct));
                } else if (position == selectedPosition) {
                    holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_wrong));
                }
            } else {
                if (position == selectedPosition) {
                    holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_tone_selected));
                } else {
                    holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_button));
                }
            }
        } else {
            holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_button));
        }
    }


    @Override
    public int getItemCount() {
        if (answerOptions != null && answerOptions.length > 0) {
            return answerOptions.length;
        }

        return 0;
    }

    /**
     * Clears the selected flag on every option whose Chinese text matches the given option's,
     * ignoring case, so duplicates are all cleared. selectedPosition and correctPosition are left
     * unchanged.
     */
    public void updateList(AnswerOption answerOptions) {
        for(int i = 0; i < this.answerOptions.length; i++){
            if(answerOptions.getChinese().equalsIgnoreCase(this.answerOptions[i].getChinese())){
                this.answerOptions[i].setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void onCheck(int correctPosition) {
        this.showAnswers = true;
        this.correctPosition = correctPosition;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_pinyin)
        TextView textPinyin;
        @BindView(R.id.layout_button)
        ConstraintLayout layoutButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAbsoluteAdapterPosition();
            // Only one position is held, so a new tap replaces the earlier choice. The redraw is
            // requested before showNext is called.
            selectedPosition = pos;
            notifyDataSetChanged();
            learnQuiz.showNext();
        }
    }
}
