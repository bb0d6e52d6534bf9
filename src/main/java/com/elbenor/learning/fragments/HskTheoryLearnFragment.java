/*
 * Fetches the theory pages for the host's sub-lesson through TheoryViewModel and steps through
 * them with the Next button. onCreateView injects dependencies, binds views and takes the
 * HskTheoryActivity host. onViewCreated then starts the request, and the observed LiveData drives
 * processTheoryApi. That method toggles the host's progress dialog and shows the first page, or
 * marks learning complete when there are none. showPage, learnComplete and onClick share the page
 * index and the bean list; onClick plays audio, advances, or asks the host for the quiz or the
 * next sub-lesson.
 */
package com.elbenor.learning.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.events.LearnComplete;
import com.elbenor.learning.interfaces.TheoryInterface;
import com.elbenor.learning.models.TheoryBean;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.TheoryViewFactory;
import com.elbenor.learning.networkUtils.viewModels.TheoryViewModel;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.GlideApp;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the theory of the host's current sub-lesson one page at a time. Reaching the last page
 * opens the host's quiz tab, and the button there starts the quiz, or the next sub-lesson when
 * there is no quiz.
 */
public class HskTheoryLearnFragment extends Fragment implements View.OnClickListener {

    /**
     * Written directly by the members injector during AndroidSupportInjection.inject, and passed
     * to ViewModelProvider in callTheoryApi.
     */
    @Inject
    TheoryViewFactory theoryViewFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;

    private TextView textProgress;
    private TextView textTheoryTitle;
    private TextView textDescription;
    private ImageView imageTheory;
    private TextView textChinese;
    private TextView textPinyin;
    private TextView textEnglish;
    private ImageView imagePlay;
    private Button buttonNext;

    /**
     * Set once in onCreateView. It supplies the sub-lesson id, the quiz count and the progress
     * dialog, and it receives the loaded beans and the completion flag.
     */
    private HskTheoryActivity mParent;
    private TheoryInterface theoryInterface;
    private LoginSessionManager session;
    private TheoryViewModel theoryViewModel;
    /**
     * Starts empty and is replaced, not appended to, by each successful response.
     */
    private ArrayList<TheoryBean> theoryBeans = new ArrayList<>();
    // Index of the page on screen.
    private int page = 0;
    JsonObject body = new JsonObject();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hsk_theory_learn, container, false);
        // Injection comes first: callTheoryApi needs theoryViewFactory.
        AndroidSupportInjection.inject(this);
        textProgress = view.findViewById(R.id.text_progress);
        textTheoryTitle = view.findViewById(R.id.text_theory_title);
        textDescription = view.findViewById(R.id.text_description);
        imageTheory = view.findViewById(R.id.image_theory);
        textChinese = view.findViewById(R.id.text_chinese);
        textPinyin = view.findViewById(R.id.text_pinyin);
        textEnglish = view.findViewById(R.id.text_english);
        imagePlay = view.findViewById(R.id.image_play);
        buttonNext = view.findViewById(R.id.button_next);
        imagePlay.setOnClickListener(this);
        buttonNext.setOnClickListener(this);
        // The host must be HskTheoryActivity: it gives the sub-lesson id, plays the audio and
        // takes the learner on.
        mParent = (HskTheoryActivity) getActivity();
        theoryInterface = mParent.getInterface();
        session = new LoginSessionManager(getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callTheoryApi();
    }

    private void callTheoryApi() {
        // Kept in a field so the error handler receives the request that failed.
        body = new JsonObject();
        body.addProperty("sublession_id", mParent.getSubLession());
        // Owned by this fragment, so the same TheoryViewModel is returned across view re-creation;
        // the factory builds it.
        theoryViewModel = new ViewModelProvider(this, theoryViewFactory).get(TheoryViewModel.class);
        // The request pairs the logged-in user's id with the body holding the sub-lesson id.
        theoryViewModel.callTheoryApi(session.getdetails().getSkUserId(), body);
        // Tied to the view lifecycle, so the observer is removed with the view and not stacked
        // when the view is made again.
        theoryViewModel.getTheoryList().observe(getViewLifecycleOwner(), this::processTheoryApi);
    }

    private void processTheoryApi(ServerResponse<ArrayList<TheoryBean>> response) {
        // LOADING shows the host's progress dialog; SUCCESS and ERROR both dismiss it before
        // acting.
        switch (response.statusType) {
            case LOADING:
                mParent.showProgressDialog(mParent);
                break;
            case SUCCESS:
                mParent.dismissProgressDialog();
                theoryBeans = response.getData();
                mParent.setTheoryBean(theoryBeans);
                // A sub-lesson without theory pages is learnt at once.
                if (theoryBeans.isEmpty()) {
                    learnComplete();
                } else {
                    showPage(0);
                }
                break;
            case ERROR:
                mParent.dismissProgressDialog();
                // The whole response is serialized with Gson and passed on with the status
                // message, the request body and the host's class name.
                String errorResponse = new Gson().toJson(response);
                apiErrorHandler.apiError(mParent, session, mParent, response.getStatusMessage(), body, errorResponse, mParent.getLocalClassName());
                break;
        }
    }

    /**
     * Fills the page; the picture and the play button show only when the page has them. For page
     * 2 of 5 the progress reads "2/5".
     */
    private void showPage(int page) {
        this.page = page;
        TheoryBean theoryBean = theoryBeans.get(page);
        textProgress.setText((page + 1) + "/" + theoryBeans.size());
        textTheoryTitle.setText(theoryBean.getTitle());
        textDescription.setText(theoryBean.getDescription());
        textChinese.setText(theoryBean.getChineseText());
        textPinyin.setText(theoryBean.getPinyinText());
        textEnglish.setText(theoryBean.getEnglishText());
        // A null or empty image URL hides the view, so no placeholder is shown for it.
        if (theoryBean.getTheoryImage() != null && !theoryBean.getTheoryImage().isEmpty()) {
            imageTheory.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                    .load(theoryBean.getTheoryImage())
                    .placeholder(R.drawable.place_holder)
                    .into(imageTheory);
        } else {
            imageTheory.setVisibility(View.GONE);
        }
        // Reset to the listen icon on every page, so a pause icon from an earlier play click does
        // not carry over.
        imagePlay.setImageResource(R.drawable.listen);
        if (theoryBean.getTheoryAudio() != null && !theoryBean.getTheoryAudio().isEmpty()) {
            imagePlay.setVisibility(View.VISIBLE);
        } else {
            imagePlay.setVisibility(View.GONE);
        }
        // With 3 pages, showPage(2) takes this branch and learnComplete sets the button text; a
        // single-page list reaches it at once.
        if (page == theoryBeans.size() - 1) {
            learnComplete();
        } else {
            buttonNext.setText(R.string.theory_next);
        }
    }

    /**
     * The last page is reached: the quiz tab opens, and the button names what comes next.
     */
    private void learnComplete() {
        // The flag and the event are set again each time the last page is shown, not only the
        // first time.
        mParent.isQuizComplete = true;
        EventBus.getDefault().post(new LearnComplete());
        // onClick makes the same quiz-count check, so the button's label matches what a click
        // does.
        if (mParent.getQuizCount() > 0) {
            buttonNext.setText(R.string.theory_start_quiz);
        } else {
            buttonNext.setText(R.string.theory_next_lesson);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_play:
                imagePlay.setImageResource(R.drawable.pause);
                // Plays the audio of the page on screen; the icon goes back to listen when the
                // host calls setEnd or the page changes.
                theoryInterface.playSound(theoryBeans.get(page).getTheoryAudio());
                break;
            case R.id.button_next:
                // With 5 pages, clicks on pages 0 to 3 advance; on page 4 the click starts the
                // quiz or the next sub-lesson.
                if (page < theoryBeans.size() - 1) {
                    showPage(page + 1);
                } else if (mParent.getQuizCount() > 0) {
                    theoryInterface.startQuizFragment();
                } else {
                    theoryInterface.NextSublesson();
                }
                break;
        }
    }

    /**
     * Called by the host when the page's recording has played to the end.
     */
    public void setEnd() {
        imagePlay.setImageResource(R.drawable.listen);
    }
}
