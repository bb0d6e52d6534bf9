package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.listenModule.ListenSubLessonBean;
import com.elbenor.learning.models.SubLessonBean;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.responsePojo.LessonsPojo;

/**
 * Wraps the course, immerse, lesson, sub-lesson and listen-sentence endpoints. Each public method
 * sends one asynchronous request and returns a new LiveData that starts in the loading state, as
 * in SignInRepo; it must be called on the main thread.
 */
public class CourseViewRepo {

    private Api api = ApiClient.getClientView().create(Api.class);

    /**
     * The purchase arguments are empty strings unless an earlier purchase report failed, in which
     * case NewLearnFragment sends that purchase again.
     */
    public MutableLiveData<ServerResponse<CourseViewPojo>> getCourseList(String contentType
            , String userId
            , String packageName
            , String subscriptionId
            , String purchaseToken
            , String subscriptionType
            , String deviceType
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postCourseList(contentType, userId, packageName, subscriptionId,
                purchaseToken, subscriptionType, deviceType, jsonObject));
    }

    public MutableLiveData<ServerResponse<CourseViewPojo>> getImmerseList(String contentType, String userId) {
        return ApiCallback.enqueue(api.getImmerseList(contentType, userId));
    }

    public MutableLiveData<ServerResponse<LessonsPojo>> postLessonsList(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postLessonsList(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<SubLessonBean>> postSubLessonList(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postSubLessonList(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<ListenSubLessonBean>> getSubLessonSentences(String contentType
            , String userId
            , String sublessonId) {
        return ApiCallback.enqueue(api.getSubLessonSentences(contentType, userId, sublessonId));
    }
}
