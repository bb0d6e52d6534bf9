/*
 * Sends a learner's two overview requests, the learn (audio score) overview and the quiz overview,
 * through OverViewRepo with the content type fixed to "application/json". Each request delivers
 * its result as a list wrapped in ServerResponse. The two calls are independent, so running one
 * never changes what the other getter returns.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.GetAudioScoreBean;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.OverViewRepo;

import java.util.ArrayList;

/**
 * Each call* method replaces its LiveData field with a new instance from the repo, so observe
 * through the matching getter after the call.
 */
public class OverViewModel extends ViewModel {
    /**
     * Set once in the constructor and used by both calls; a null repo is only noticed when a call
     * runs and throws NullPointerException.
     */
    private OverViewRepo overViewRepo;
    /**
     * Stays null until callOverViewApi runs, so getLearnOverViewList returns null before that; the
     * quiz slot below behaves the same way.
     */
    private MutableLiveData<ServerResponse<ArrayList<GetAudioScoreBean>>> learnOverViewMutableLiveData;
    private MutableLiveData<ServerResponse<ArrayList<QuizBean>>> quizOverViewMutableLiveData;

    public OverViewModel(OverViewRepo overViewRepo) {
        this.overViewRepo = overViewRepo;
    }

    public void callOverViewApi(String userId, JsonObject jsonObject) {
        // A second call swaps in a new LiveData, and an observer still attached to the earlier
        // instance only ever sees the earlier request's reply.
        learnOverViewMutableLiveData = overViewRepo.postLearnOverview("application/json", userId, jsonObject);
    }

    public void callQuizOvervieweApi(String userId, JsonObject jsonObject) {
        quizOverViewMutableLiveData = overViewRepo.postQuizOverview("application/json", userId, jsonObject);
    }

    public LiveData<ServerResponse<ArrayList<GetAudioScoreBean>>> getLearnOverViewList() {
        return learnOverViewMutableLiveData;
    }

    public LiveData<ServerResponse<ArrayList<QuizBean>>> getQuizOverViewList() {
        return quizOverViewMutableLiveData;
    }
}
