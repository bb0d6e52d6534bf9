package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.TheoryBean;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;

import java.util.ArrayList;

/**
 * Wraps the theory content of a sub-lesson. Same loading, success and error flow as SignInRepo;
 * call on the main thread.
 */
public class TheoryViewRepo {

    private Api api = ApiClient.getClientView().create(Api.class);

    public MutableLiveData<ServerResponse<ArrayList<TheoryBean>>> postTheory(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postTheory(contentType, userId, jsonObject));
    }
}
