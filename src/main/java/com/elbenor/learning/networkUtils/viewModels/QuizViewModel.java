/*
 * Fetches a learner's quiz and sends quiz updates through QuizViewRepo, with the content type
 * fixed to "application/json". The quiz arrives as one QuizBeanMain, while the update reply is
 * only a String, and each is kept in its own LiveData slot.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.QuizBeanMain;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.QuizViewRepo;

/**
 * Each call* method replaces its LiveData field with a new instance from the repo, so observe
 * through the matching getter after the call.
 */
public class QuizViewModel extends ViewModel {
    private QuizViewRepo quizViewRepo;
    /**
     * Null until callQuizViewApi runs, so getQuizList returns null before that.
     */
    private MutableLiveData<ServerResponse<QuizBeanMain>> quizMutableLiveData;
    private MutableLiveData<ServerResponse<String>> updateQuizMutableLiveData;

    public QuizViewModel(QuizViewRepo quizViewRepo) {
        this.quizViewRepo = quizViewRepo;
    }

    public void callQuizViewApi(String userId, JsonObject jsonObject) {
        quizMutableLiveData = quizViewRepo.postQuizView("application/json", userId, jsonObject);
    }

    public void callQuizUpdateApi(String userId, JsonObject jsonObject) {
        // A second update call replaces this slot, so an observer on the earlier LiveData sees
        // only the earlier update's reply.
        updateQuizMutableLiveData = quizViewRepo.postUpdateQuiz("application/json", userId, jsonObject);
    }

    public LiveData<ServerResponse<QuizBeanMain>> getQuizList() {
        return quizMutableLiveData;
    }

    public LiveData<ServerResponse<String>> getUpdateQuizList() {
        return updateQuizMutableLiveData;
    }
}
