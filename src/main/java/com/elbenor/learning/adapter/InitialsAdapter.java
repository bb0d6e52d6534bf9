package com.elbenor.learning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.PinyinTableActivity;
import com.elbenor.learning.models.PinyinTableBean;

import java.util.List;

/**
 * One button per sound of the pinyin table; a tap plays that sound through the table screen.
 */
public class InitialsAdapter extends RecyclerView.Adapter<InitialsAdapter.ViewHolder> {

    private List<PinyinTableBean.Tone> tones;
    private PinyinTableActivity mParent;

    public InitialsAdapter(List<PinyinTableBean.Tone> tones, PinyinTableActivity mParent) {
        this.tones = tones;
        this.mParent = mParent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_initial_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.buttonInitial.setText(tones.get(position).getAlphabet());
    }

    @Override
    public int getItemCount() {
        return tones.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Button buttonInitial;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonInitial = itemView.findViewById(R.id.button_initial);
            buttonInitial.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mParent.playAudio(tones.get(getAbsoluteAdapterPosition()));
        }
    }
}
