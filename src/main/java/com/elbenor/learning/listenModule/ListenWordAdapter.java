/*
 * Shows each word of one sentence as a row with its pinyin and Chinese text, colouring both by the
 * sentence's listening state. The word list is read once in the constructor, while the state is
 * read on every bind, so colours change only when rows are rebound. Tapping a row pauses the
 * sentence through the owning ListenFragment, logs the word, and adds a breakdown fragment over
 * the popup container.
 */
package com.elbenor.learning.listenModule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbenor.learning.R;
import com.elbenor.learning.fragments.SpeechBreakdownFragment;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

public class ListenWordAdapter extends RecyclerView.Adapter<ListenWordAdapter.ViewHolder> {

    /**
     * Must be an AppCompatActivity, because openBreakdownPopup casts it to reach the fragment
     * manager; it also supplies the colour resources.
     */
    private Context mContext;
    private List<Word> wordList;
    private Sentence sentence;
    private ListenFragment listenFragment;

    public ListenWordAdapter(Context mContext, Sentence sentence, ListenFragment listenFragment) {
        this.mContext = mContext;
        this.sentence = sentence;
        // Fetched once here; getItemCount and every bind use this stored reference, not a fresh
        // call to getSentence.
        this.wordList = sentence.getSentence();
        this.listenFragment = listenFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_word_listen, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.textChineEnglish.setText(wordList.get(position).getPinyinWord());
        holder.textChines.setText(wordList.get(position).getChineseWord());

        // PLAYING uses active_dot for both texts, PAUSED uses privacy_policy for both, and any
        // other state keeps pinyin in privacy_policy but greys the Chinese text.
        if (sentence.getState() == Sentence.LISTEN_STATE.PLAYING) {
            holder.textChineEnglish.setTextColor(mContext.getResources().getColor(R.color.active_dot));
            holder.textChines.setTextColor(mContext.getResources().getColor(R.color.active_dot));
        } else if (sentence.getState() == Sentence.LISTEN_STATE.PAUSED) {
            holder.textChineEnglish.setTextColor(mContext.getResources().getColor(R.color.privacy_policy));
            holder.textChines.setTextColor(mContext.getResources().getColor(R.color.privacy_policy));
        } else {
            holder.textChineEnglish.setTextColor(mContext.getResources().getColor(R.color.privacy_policy));
            holder.textChines.setTextColor(mContext.getResources().getColor(R.color.chinese_grey));
        }
        // The listener captures the position passed to this bind, so the popup opens for the word
        // at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenFragment.pauseTheCurrentSentence();
                openBreakdownPopup(position);
            }
        });
    }

    private void openBreakdownPopup(int position) {

        Bundle bundle = new Bundle();
        // The value stored under word_with_breakdown is the fixed string shown, not the word; the
        // word and its pinyin go under WORD and PINYIN.
        bundle.putSerializable("word_with_breakdown", "wordWithBreakDown");
        bundle.putString("WORD", wordList.get(position).getChineseWord());
        bundle.putString("PINYIN", wordList.get(position).getPinyinWord());
        YichiAnalytics.getInstance(mContext).wordClicked(wordList.get(position).getPinyinWord(),  YichiAnalytics.ScreenName.listenlessonscreen.name(), null);

        bundle.putInt("FLAG", 2);

        // The fragment is added on top of whatever is in popup_breakdown rather than replacing it,
        // and the back stack entry lets the back button remove it.
        FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment instance = new SpeechBreakdownFragment();
        instance.setArguments(bundle);
        transaction.addToBackStack("breakdown_popup");
        transaction.add(R.id.popup_breakdown, instance);
        transaction.commit();
    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_chine_english)
        TextView textChineEnglish;
        @BindView(R.id.text_chines)
        TextView textChines;
        @BindView(R.id.ll_parent)
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
