/*
 * Plays a list of Sentence items one after another through the injected SpeechSynthesisUtility,
 * showing them in a RecyclerView with the current sentence's English text below. The field i marks
 * the current sentence, and each Sentence carries a LISTEN_STATE that clicks, playback callbacks
 * and setList move between states. When the utility calls playFinish, the finished sentence is
 * marked and the next one starts, so a lesson plays as a chain; after the last one ListenActivity
 * is told and the list returns to the start. The host must be a ListenActivity, and setList must
 * supply a non-empty list before any click, because the handlers read the list at i without
 * checking its size.
 */
package com.elbenor.learning.listenModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.iflytek.Result;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListenFragment extends Fragment implements SpeechInterface {
    @Inject
    SpeechSynthesisUtility speechSynthesisUtility;
    @BindView(R.id.recycler_listen)
    RecyclerView recyclerListen;
    @BindView(R.id.image_listen)
    ImageView imageListen;
    @BindView(R.id.image_next)
    ImageView imageNext;
    @BindView(R.id.image_previous)
    ImageView imagePrevious;
    @BindView(R.id.text_listen_english)
    TextView textListenEnglish;
    @BindView(R.id.text_listen)
    TextView textListen;
    LoginSessionManager sessionManager;
    private View view;
    /**
     * Replaced wholesale by setList, and the same list object is handed to the adapter, so state
     * changes made here show after the next notify.
     */
    private List<Sentence> sentenceArrayList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Index of the current sentence; every handler reads or changes the state of the sentence at
     * this index, and playFinish advances it.
     */
    private int i = 0;
    private ListenSentenceAdapter listenAdapter;
    /**
     * Set in onCreateView by casting getActivity(), which throws ClassCastException if the host is
     * any other activity.
     */
    private ListenActivity mParent;

    public ListenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_listen, container, false);
        ButterKnife.bind(this, view);
        // Injection must happen before the initAudio call below, which would otherwise dereference
        // a null speechSynthesisUtility.
        AndroidSupportInjection.inject(this);
        sessionManager = new LoginSessionManager(getContext());
        mParent = (ListenActivity) getActivity();
        // Registers this fragment as the listener, so playFinish arrives here and keeps the chain
        // going; onResume registers it again.
        speechSynthesisUtility.initAudio(getContext(), this, sessionManager);
        initializeRecycler();
        // Stops the ViewPager from taking a touch-down on the list as a page swipe, and gives
        // swiping back to it once the finger moves or lifts.
        recyclerListen.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            int lastY = 0;
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //Disable ViewPager-Slide
                        mParent.setUserInputEnabledForViewpager(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (e.getX() > 0) {
                            mParent.setUserInputEnabledForViewpager(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        lastY = 0;
                        mParent.setUserInputEnabledForViewpager(true);
                        break;
                }
                // Returning false never takes the gesture from the list itself; this listener only
                // toggles the ViewPager.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

        });
        return view;
    }

    /**
     * Builds a vertical list and an adapter over the current sentenceArrayList; setList calls it
     * in place of updateList while no adapter exists yet.
     */
    private void initializeRecycler() {
        recyclerListen.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerListen.setLayoutManager(layoutManager);
        // If setList passed null, listenAdapter stays null and the RecyclerView is given no
        // adapter.
        if (sentenceArrayList != null) {
            listenAdapter = new ListenSentenceAdapter(getContext(), sentenceArrayList, this);
        }
        recyclerListen.setAdapter(listenAdapter);
    }

    /**
     * image_listen toggles sentence i: NO_STATE, PAUSED or FINISHED start it, and PLAYING pauses
     * it. Next and previous act only while sentence i is PLAYING and a neighbour exists in that
     * direction; otherwise showResumeToast may show a hint.
     */
    @OnClick({R.id.image_listen, R.id.image_next, R.id.image_previous})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_listen:
                if (speechSynthesisUtility != null) {
                    if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.NO_STATE ||
                            sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PAUSED ||
                            sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.FINISHED) {
                        //play audio
                        playAudio(i);
                    } else if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING) {
                        // pauseAudio below sets PAUSED on the same sentence, so the sentence ends
                        // up PAUSED.
                        sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.RESUMED);
                        //pause audio
                        pauseAudio(sentenceArrayList.get(i).getChinese());
                    }
                }
                break;
            case R.id.image_next:
                // Example: with 5 sentences and i = 2 playing, sentence 2 is paused and then
                // marked SKIPPED, i becomes 3 and sentence 3 starts. At i = 4 the toast path runs
                // instead.
                if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING && i != sentenceArrayList.size() - 1) {
                    pauseAudio(sentenceArrayList.get(i).getChinese());
                    sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.SKIPPED);
                    playAudio(++i);
                } else
                    showResumeToast();
                break;
            case R.id.image_previous:
                // Mirror of next: with i = 0 nothing moves and the toast path runs, otherwise i
                // drops by one and that sentence starts.
                if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING && i > 0) {
                    pauseAudio(sentenceArrayList.get(i).getChinese());
                    sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.SKIPPED);
                    playAudio(--i);
                } else
                    showResumeToast();
                break;
        }
    }

    /**
     * Shows a hint only when sentence i is PAUSED or NO_STATE. Any other state, including PLAYING
     * at the end of the list, shows nothing.
     */
    private void showResumeToast() {
        if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PAUSED)
            mParent.showToast(getContext(), getString(R.string.resume_listening));
        else if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.NO_STATE)
            mParent.showToast(getContext(), getString(R.string.start_listening));
    }


    /**
     * Marks sentence i PAUSED, refreshes the English text colour, the button and the list, then
     * asks the utility to pause. It does nothing on a null or empty list. The state change always
     * targets index i, whatever text is passed.
     */
    public void pauseAudio(String text) {
        if (sentenceArrayList != null && sentenceArrayList.size() > 0) {
            sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.PAUSED);
            setEnglishText();
            setListenButtonState(false);
            listenAdapter.notifyDataSetChanged();
            speechSynthesisUtility.pauseAudio(text);
        }
    }

    /**
     * The selected state and the label change together: true shows the pause label, false the
     * listen label.
     */
    private void setListenButtonState(boolean play) {
        imageListen.setSelected(play);
        if (play)
            textListen.setText(R.string.pause);
        else
            textListen.setText(R.string.listen);
    }

    /**
     * The parameter shadows the field i. Callers pass the field itself or its new value, so both
     * agree, and setEnglishText reads the field. An index equal to the list size is ignored.
     */
    private void playAudio(int i) {
        if (i != sentenceArrayList.size()) {
            setListenButtonState(true);
            speechSynthesisUtility.playAudio(sentenceArrayList.get(i).getChinese());
            sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.PLAYING);
            listenAdapter.notifyDataSetChanged();
            setEnglishText();

            if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING) {
                layoutManager.setSmoothScrollbarEnabled(true);
                // The offset is half the RecyclerView's y within its parent. Example: a list at y
                // = 400 puts the sentence 200 px below its top.
                layoutManager.scrollToPositionWithOffset(i, (int) recyclerListen.getY() / 2);
            }

        }
    }

    @Override
    public void onSpeakBegin() {//Playing Speech

    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakResumed() {

    }


    @Override
    public void errorSpeech() {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void updateTab(int position) {

    }

    @Override
    public void onSpeechResult(Result recognizerResult, String text, String sid) {

    }

    @Override
    public void onVolumeChanged(int volume) {

    }

    /**
     * Not the last sentence: mark it FINISHED, advance i and play the next one. Last sentence:
     * report its index to ListenActivity, mark it FINISHED, reset i to 0, scroll to the top, set
     * sentence 0 to NO_STATE and show the listen button. Example: with 3 sentences, finishing 0
     * plays 1, finishing 1 plays 2, and finishing 2 reports 2 and returns to sentence 0.
     */
    @Override
    public void playFinish() {
        if (i == sentenceArrayList.size() - 1) {
            checkForLastSubLesson(i);
            sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.FINISHED);
            listenAdapter.notifyDataSetChanged();
            i = 0;
            layoutManager.scrollToPosition(0);
            // With a one-sentence list i was already 0, so this replaces the FINISHED just set
            // with NO_STATE.
            sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.NO_STATE);
            setEnglishText();
            setListenButtonState(false);
        } else {
            sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.FINISHED);
            i++;
            playAudio(i);
        }
    }

    private void checkForLastSubLesson(int position) {
        mParent.checkForLastSubLesson(position);
    }

    @Override
    public void timeUp() {

    }

    @Override
    public void upadateScore(int score) {

    }

    /**
     * The first call, while no adapter exists, builds one over result. Later calls reset i to 0,
     * refresh the English text and swap the adapter's list, without resetting the new sentences'
     * states. Both branches touch views, so it must run after onCreateView; the second branch also
     * reads index 0 of result.
     */
    public void setList(List<Sentence> result) {
        sentenceArrayList = result;
        if (listenAdapter == null) {
            initializeRecycler();
        } else {
            i = 0;
            setEnglishText();
            listenAdapter.updateList(result);
        }
    }

    /**
     * Shows the English text of sentence i, coloured by its state: active_dot for PLAYING,
     * privacy_policy for PAUSED and gray for anything else. Callers set the state first, so the
     * colour matches it.
     */
    private void setEnglishText() {
        textListenEnglish.setText(sentenceArrayList.get(i).getEnglish());
        if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING)
            textListenEnglish.setTextColor(getResources().getColor(R.color.active_dot));
        else if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PAUSED)
            textListenEnglish.setTextColor(getResources().getColor(R.color.privacy_policy));
        else
            textListenEnglish.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Registers this fragment with the utility again each time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        speechSynthesisUtility.initAudio(getContext(), this, sessionManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (speechSynthesisUtility != null) {
            // Pauses through the utility directly. Unlike pauseAudio(String), this leaves sentence
            // states, colours and the button as they were.
            speechSynthesisUtility.pauseAudio("");
        }
    }

    /**
     * While sentence i is PLAYING, back goes to ListenActivity.goBack; in any other state it goes
     * to goToSubLesson.
     */
    public void onBackPress() {
        if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING)
            mParent.goBack();
        else
            mParent.goToSubLesson();
    }

    /**
     * Only a PLAYING sentence is paused, and pauseAudio sets PAUSED again itself. The list is
     * refreshed in every case.
     */
    public void pauseTheCurrentSentence() {
        if (sentenceArrayList.get(i).getState() == Sentence.LISTEN_STATE.PLAYING) {
            sentenceArrayList.get(i).setState(Sentence.LISTEN_STATE.PAUSED);
            pauseAudio(sentenceArrayList.get(i).getChinese());
        }
        listenAdapter.notifyDataSetChanged();
    }
}
