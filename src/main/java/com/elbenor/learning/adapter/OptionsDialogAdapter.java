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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer options of one question in the quiz overview dialog, labelled A to D. The right
 * option is marked green and, when the user chose another, the chosen one red. Answers name an
 * option as "option1", "text1" or "image1" (and so on up to 4).
 */
public class OptionsDialogAdapter extends RecyclerView.Adapter<OptionsDialogAdapter.ViewHolder> {

    private static final String[] LABELS = {"A", "B", "C", "D"};
    private static final Pattern OPTION_KEY = Pattern.compile("(?i)(option|text|image)([1-4])");

    private String[] options;
    private int correctPosition;
    private int answeredPosition;
    private Context context;

    public OptionsDialogAdapter(QuizBean quizBean, Context context) {
        this.options = new String[]{quizBean.getAnswerOprion1(), quizBean.getAnswerOprion2(),
                quizBean.getAnswerOprion3(), quizBean.getAnswerOprion4()};
        this.correctPosition = optionPosition(quizBean.getCorrectAnswer());
        this.answeredPosition = optionPosition(quizBean.getAnsweredOption());
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_options_dialog_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textOptionNum.setText(LABELS[position]);
        holder.textOption.setText(options[position]);
        if (position == correctPosition) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.option_selected_bg_green));
        } else if (position == answeredPosition) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.option_selected_bg_red));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.question_option_background));
        }
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    /**
     * The 0-based option an answer names, or -1 for an answer that names none (true/false, an
     * arranged order, no answer).
     */
    private static int optionPosition(String answer) {
        if (answer == null) {
            return -1;
        }
        Matcher matcher = OPTION_KEY.matcher(answer.trim());
        return matcher.matches() ? Integer.parseInt(matcher.group(2)) - 1 : -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textOptionNum;
        TextView textOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textOptionNum = itemView.findViewById(R.id.text_option_num);
            textOption = itemView.findViewById(R.id.text_option);
        }
    }
}
