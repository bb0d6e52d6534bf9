/*
 * RecyclerView adapter with one row per Sentence; each row holds a nested word list laid out by a
 * FlexboxLayoutManager, so words run left to right and wrap. Binding a row builds a
 * ListenWordAdapter for that sentence and passes the ListenFragment along. updateList swaps the
 * backing list and redraws every row. The list is the same object the fragment changes, so its
 * state changes show on the fragment's next notify.
 */
package com.elbenor.learning.listenModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.elbenor.learning.R;

import java.util.ArrayList;
import java.util.List;

public class ListenSentenceAdapter extends RecyclerView.Adapter<ListenSentenceAdapter.ViewHolder> {
    private List<Sentence> sentenceArrayList = new ArrayList<>();
    private Context mContext;
    private ListenWordAdapter listenWordAdapter;
    private ListenFragment listenFragment;

    public ListenSentenceAdapter(Context mContext, List<Sentence> sentenceArrayList, ListenFragment listenFragment) {
        this.mContext = mContext;
        this.sentenceArrayList = sentenceArrayList;
        this.listenFragment = listenFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View sentenceView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sentenc_listen, parent, false);
        return new ViewHolder(sentenceView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new layout manager and word adapter are made on every bind, so a recycled row never
        // keeps a previous sentence's words. The listenWordAdapter field holds only the most
        // recent one.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        listenWordAdapter = new ListenWordAdapter(mContext, sentenceArrayList.get(position), listenFragment);
        holder.recyclerWord.setLayoutManager(layoutManager);
        holder.recyclerWord.setAdapter(listenWordAdapter);
    }

    @Override
    public int getItemCount() {
        return sentenceArrayList.size();
    }

    public void updateList(List<Sentence> result) {
        sentenceArrayList = result;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_word)
        RecyclerView recyclerWord;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
