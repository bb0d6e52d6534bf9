package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.QuizBeanMain;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;

/**
 * Wraps the quiz questions of a sub-lesson and the saving of one answer. Same loading, success and
 * error flow as SignInRepo; call on the main thread.
 */
public class QuizViewRepo {

    private Api api = ApiClient.getClientView().create(Api.class);
    private Api apiTran = ApiClient.getClientTran().create(Api.class);

    public MutableLiveData<ServerResponse<QuizBeanMain>> postQuizView(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postQuizView(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<String>> postUpdateQuiz(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.postUpdateQuiz(contentType, userId, jsonObject));
    }
}
