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
import com.elbenor.learning.models.QuizBean;

import java.util.ArrayList;

/**
 * The quiz overview: one row per question with its number, its text and how it was answered
 * (answer_score "correct" green, "incorrect" red, no result grey). A tap on an answered question
 * opens its review dialog in the overview screen.
 */
public class QuizOverviewAdapter extends RecyclerView.Adapter<QuizOverviewAdapter.ViewHolder> {

    private ArrayList<QuizBean> quizBeans;
    private Context context;
    private ReviewHost quizOverViewFragment;

    /**
     * The overview screen that opens an answered question's review.
     */
    public interface ReviewHost {
        void showQuizResult1(int position, ArrayList<QuizBean> quizBeans);
    }

    public QuizOverviewAdapter(ArrayList<QuizBean> quizBeans, Context context, ReviewHost quizOverViewFragment) {
        this.quizBeans = quizBeans;
        this.context = context;
        this.quizOverViewFragment = quizOverViewFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_quiz_overview_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuizBean quizBean = quizBeans.get(position);
        holder.textQuestionNo.setText(String.valueOf(position + 1));
        holder.textQuestion.setText(quizBean.getQuestionText());
        if (!hasResult(quizBean)) {
            holder.textResult.setText(R.string.quiz_not_answered);
            holder.textResult.setBackgroundColor(ContextCompat.getColor(context, R.color.view_bg));
        } else if ("correct".equalsIgnoreCase(quizBean.getAnswerScore())) {
            holder.textResult.setText(R.string.quiz_correct);
            holder.textResult.setBackground(ContextCompat.getDrawable(context, R.drawable.side_green));
        } else {
            holder.textResult.setText(R.string.quiz_incorrect);
            holder.textResult.setBackground(ContextCompat.getDrawable(context, R.drawable.side_red));
        }
    }

    @Override
    public int getItemCount() {
        return quizBeans.size();
    }

    /**
     * The server sends has_result "false" for a question the user has not answered yet.
     */
    private boolean hasResult(QuizBean quizBean) {
        return !quizBean.getHasResult().equals("false");
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textQuestionNo;
        TextView textQuestion;
        TextView textResult;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textQuestionNo = itemView.findViewById(R.id.text_question_no);
            textQuestion = itemView.findViewById(R.id.text_question);
            textResult = itemView.findViewById(R.id.text_result);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // An unanswered question has no answer to review.
            int position = getAbsoluteAdapterPosition();
            if (hasResult(quizBeans.get(position))) {
                quizOverViewFragment.showQuizResult1(position, quizBeans);
            }
        }
    }
}
