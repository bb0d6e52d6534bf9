/*
 * Turns three audio-screen requests into LiveData that observers can watch. The content read goes
 * through the view client, and the two progress updates go through the transaction client;
 * ApiClient serves both from one shared Retrofit instance.
 */
package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;

/**
 * Wraps the audio list of a sub-lesson and the oral-challenge and streak updates. Same loading,
 * success and error flow as SignInRepo; call on the main thread.
 */
public class AudioScreenRepo {

    /**
     * Created when the repo is constructed, so a base-URL change in ApiClient reaches only repos
     * built after it.
     */
    private Api api = ApiClient.getClientView().create(Api.class);
    private Api apiTran = ApiClient.getClientTran().create(Api.class);

    public MutableLiveData<ServerResponse<AudioViewBean>> postAudioView(String contentType, String userId
            , JsonObject jsonObject) {
        // The returned LiveData already holds LOADING. Each call makes a new one, so observers of
        // an earlier call see nothing from this request.
        return ApiCallback.enqueue(api.postAudioView(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<String>> postUpdateOc(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.postUpdateOc(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<String>> postUpdateStreak(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.postUpdateStreak(contentType, userId, jsonObject));
    }
}
