/*
 * Exposes the learn and quiz overview requests as LiveData. Both go through the view client and
 * return lists. A SUCCESS value's data is whatever list Gson built from the reply's data field,
 * and the data stays null on every LOADING and ERROR value.
 */
package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.GetAudioScoreBean;
import com.elbenor.learning.models.QuizBean;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;

import java.util.ArrayList;

/**
 * Wraps the learn and quiz overviews of a sub-lesson. Same loading, success and error flow as
 * SignInRepo; call on the main thread.
 */
public class OverViewRepo {

    /**
     * Bound to the base URL in force when this repo was created.
     */
    private Api api = ApiClient.getClientView().create(Api.class);

    public MutableLiveData<ServerResponse<ArrayList<GetAudioScoreBean>>> postLearnOverview(String contentType
            , String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postLearnOverview(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<ArrayList<QuizBean>>> postQuizOverview(String contentType
            , String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postQuizOverview(contentType, userId, jsonObject));
    }
}
