package com.elbenor.learning.utility.speechEvaluationModule;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.iflytek.Result;

/**
 * Drives pronunciation scoring for a learn screen: starts an evaluation of a word, turns the
 * evaluator's result into the audio item's score breakdown and reports that score to the server.
 * setResult replaces the update LiveData with a new instance, so observe getUpdate after it.
 */
public class SpeechEvaluationViewModel extends ViewModel {
    private SpeechEvaluationRepo speechEvaluationRepo;
    private SpeechEvalautionUtility speechEvalautionUtility;
    private LoginSessionManager sessionManager;
    private MutableLiveData<ServerResponse<SpeechResponse>> updateMutableLiveData;

    public SpeechEvaluationViewModel(SpeechEvaluationRepo speechEvaluationRepo) {
        this.speechEvaluationRepo = speechEvaluationRepo;
    }

    /**
     * Points both speech utilities at the screen's callbacks. Must run before evaluate and
     * setResult.
     */
    public void init(Context context, SpeechEvalautionUtility speechEvalautionUtility
            , SpeechSynthesisUtility speechSynthesisUtility
            , LoginSessionManager sessionManager
            , SpeechInterface speechInterface) {
        this.speechEvalautionUtility = speechEvalautionUtility;
        this.sessionManager = sessionManager;
        speechSynthesisUtility.initAudio(context, speechInterface, sessionManager);
        speechEvalautionUtility.initEval(context, speechInterface, sessionManager);
    }

    /**
     * Records the learner saying word; the result arrives through the screen's
     * SpeechInterface.onSpeechResult.
     */
    public void evaluate(String word) {
        speechEvalautionUtility.startEvaluvate(word);
    }

    /**
     * Returns the item with the breakdown of result added at once, and sends it to the server;
     * the server's copy, with the coins earned, arrives through getUpdate.
     */
    public SpeechResponse setResult(Context context, Result result, SpeechResponse speechResponse, String sid) {
        SpeechResponse scoredResponse = SpeechDataHandler.addBreakdownDataToAudioListItem(context, result, speechResponse, sid);
        JsonObject body = new Gson().toJsonTree(scoredResponse).getAsJsonObject();
        updateMutableLiveData = speechEvaluationRepo.postUpdateScore("application/json",
                sessionManager.getdetails().getSkUserId(), body);
        return scoredResponse;
    }

    public LiveData<ServerResponse<SpeechResponse>> getUpdate() {
        return updateMutableLiveData;
    }
}
