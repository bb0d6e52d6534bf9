/*
 * Shows the answer options of a rearrange quiz question as buttons labelled with pinyin. Until
 * onCheck is called, every button is drawn in the neutral style; after that, each is drawn correct
 * or wrong by its selected flag. Tapping a row hands that option to the LearnQuiz fragment and
 * redraws. updateList swaps in a new list and goes back to the unchecked look.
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
import com.elbenor.learning.utility.quizmaker.AnswerOption;

import java.util.ArrayList;

public class QuizReArrangeAnswersAdapter extends RecyclerView.Adapter<QuizReArrangeAnswersAdapter.MyViewHolder> {

    private ArrayList<AnswerOption> answerOptions = new ArrayList<>();
    private Context mContext;
    LearnQuiz learnQuiz;
    /**
     * When true, rows are coloured by result instead of the neutral style. The constructor and
     * updateList reset it.
     */
    boolean isCheck = false;

    public QuizReArrangeAnswersAdapter(ArrayList<AnswerOption> answerOptions, Context mContext, LearnQuiz learnQuiz) {
        this.answerOptions = answerOptions;
        this.mContext = mContext;
        this.learnQuiz = learnQuiz;
        isCheck = false;
    }

    @NonNull
    @Override
    public QuizReArrangeAnswersAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_rearange_layout, parent, false);

        return new QuizReArrangeAnswersAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizReArrangeAnswersAdapter.MyViewHolder holder, int position) {
        holder.textPinyin.setText(answerOptions.get(position).getPinyin());

        // Example after onCheck: an option whose isSelected is true gets the correct drawable, and
        // one whose isSelected is false gets the wrong drawable.
        if (isCheck) {
            if (answerOptions.get(position).isSelected()) {
                holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_correct));
            } else {
                holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_wrong));
            }
        } else {
            holder.layoutButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_rearrange_button));
            holder.textPinyin.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        if (answerOptions != null && answerOptions.size() > 0) {
            return answerOptions.size();
        }

        return 0;
    }

    public void updateList(ArrayList<AnswerOption> answerOptions) {
        this.answerOptions = answerOptions;
        isCheck = false;
        notifyDataSetChanged();
    }

    /**
     * Empties the list the adapter already holds and copies the array into it in order. Any other
     * holder of that same list object sees the new contents too. The adapter keeps no reference to
     * the array itself.
     */
    public void onCheck(AnswerOption[] answerOptions){
        this.isCheck = true;

        this.answerOptions.clear();
        for(int i = 0; i < answerOptions.length; i++){
            this.answerOptions.add(answerOptions[i]);
        }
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
           // The adapter position of the tapped row indexes the current list. The option at that
           // index goes to removeReaarange, and then all rows redraw.
           int pos = getAbsoluteAdapterPosition();
           learnQuiz.removeReaarange(answerOptions.get(pos));
           notifyDataSetChanged();
        }
    }
}
