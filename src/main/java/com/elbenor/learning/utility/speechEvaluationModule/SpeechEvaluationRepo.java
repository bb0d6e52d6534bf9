package com.elbenor.learning.utility.speechEvaluationModule;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;

/**
 * Sends a scored speech attempt to the server. Same loading, success and error flow as SignInRepo;
 * call on the main thread.
 */
public class SpeechEvaluationRepo {

    private Api apiTran = ApiClient.getClientTran().create(Api.class);

    public MutableLiveData<ServerResponse<SpeechResponse>> postUpdateScore(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.postUpdateScore(contentType, userId, jsonObject));
    }
}
