package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elbenor.learning.R;
import com.elbenor.learning.interfaces.QuestionFragmentInterface;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.utility.GlideApp;

/**
 * The four image answers of a quiz question (answer options 1 to 4, labelled A to D). A tap
 * selects one and reports it to the question fragment as "option1" to "option4".
 */
public class ImageOptionsAdapter extends RecyclerView.Adapter<ImageOptionsAdapter.ViewHolder> {

    private static final String[] LABELS = {"A", "B", "C", "D"};

    private String[] options;
    private Context context;
    private QuestionFragmentInterface questionFragmentInterface;
    /**
     * -1 until an option is tapped.
     */
    private int selectedPosition = -1;

    public ImageOptionsAdapter(QuizBean quizBean, Context context, QuestionFragmentInterface questionFragmentInterface) {
        this.options = new String[]{quizBean.getAnswerOprion1(), quizBean.getAnswerOprion2(),
                quizBean.getAnswerOprion3(), quizBean.getAnswerOprion4()};
        this.context = context;
        this.questionFragmentInterface = questionFragmentInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_image_option, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textOption.setText(LABELS[position]);
        holder.itemView.setSelected(position == selectedPosition);
        holder.textOption.setSelected(position == selectedPosition);
        GlideApp.with(context).load(options[position])
                .placeholder(R.drawable.place_holder)
                .transform(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.corner_radius)))
                .into(holder.imageOption);
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageOption;
        TextView textOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageOption = itemView.findViewById(R.id.image_option);
            textOption = itemView.findViewById(R.id.text_option);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A single choice: it is always the first and only pick, and it completes the answer.
            selectedPosition = getAbsoluteAdapterPosition();
            notifyDataSetChanged();
            questionFragmentInterface.addOption(selectedPosition, "option" + (selectedPosition + 1), 1);
            questionFragmentInterface.showNext();
        }
    }
}
