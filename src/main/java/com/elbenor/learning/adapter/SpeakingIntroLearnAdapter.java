package com.elbenor.learning.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The speaking lesson as one list: the learn cards of a FirstViewRecylerview, then the oral
 * challenge start row of a SecondViewRecylerview (its last row). Each row is made and bound by
 * the adapter it belongs to, which keeps its own state; their changes are passed on to this list.
 */
public class SpeakingIntroLearnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The learn cards use their position as view type (see FirstViewRecylerview), so a negative
     * type is free for the start row.
     */
    private static final int TYPE_START_OC = -1;

    private FirstViewRecylerview firstView;
    private SecondViewRecylerview secondView;

    public SpeakingIntroLearnAdapter(FirstViewRecylerview firstView, SecondViewRecylerview secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        // A card change keeps its position in this list; any change of the start row redraws it.
        firstView.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        });
        secondView.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyItemChanged(getItemCount() - 1);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position < firstView.getItemCount()) {
            return firstView.getItemViewType(position);
        }
        return TYPE_START_OC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_START_OC) {
            return secondView.onCreateViewHolder(parent, viewType);
        }
        return firstView.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SecondViewRecylerview.ViewHolder) {
            secondView.onBindViewHolder((SecondViewRecylerview.ViewHolder) holder, secondView.getItemCount() - 1);
        } else {
            firstView.onBindViewHolder((FirstViewRecylerview.ViewHolder) holder, position);
        }
    }

    /**
     * No cards means no start row either.
     */
    @Override
    public int getItemCount() {
        int cards = firstView.getItemCount();
        return cards == 0 ? 0 : cards + 1;
    }
}
