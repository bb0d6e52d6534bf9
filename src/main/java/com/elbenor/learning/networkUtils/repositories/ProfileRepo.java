/*
 * Groups the account calls by client. Adding a user, logout and account deletion go to the auth
 * client, profile reads go to the view client, and contact-us and profile edits go to the
 * transaction client. Every method hands its Retrofit call to ApiCallback.enqueue, so the result
 * arrives later on the returned LiveData, which holds LOADING first.
 */
package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.models.ProfileModel;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiCallback;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.responsePojo.DeleteAccountPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.responsePojo.UpdateProfilepicPojo;

import java.util.ArrayList;

/**
 * Wraps the user, profile, profile-picture, profile-overview, contact-us, logout and delete-account
 * endpoints. Same loading, success and error flow as SignInRepo; call on the main thread.
 */
public class ProfileRepo {

    /**
     * All three Api instances are made when the repo is built and keep the base URL read at that
     * moment.
     */
    private Api apiAuth = ApiClient.getClientAuth().create(Api.class);
    private Api api = ApiClient.getClientView().create(Api.class);
    private Api apiTran = ApiClient.getClientTran().create(Api.class);

    /**
     * Unlike the other methods it sends no content type or user id, only the JSON body.
     */
    public MutableLiveData<ServerResponse<AddUserSuccessPojo>> postAddUser(JsonObject jsonObject) {
        return ApiCallback.enqueue(apiAuth.postaddUser(jsonObject));
    }

    /**
     * On success the data is the reply's DeleteAccountPojo. On any failure the data is null and
     * the message carries the server text, the fixed HTTP text or the exception text.
     */
    public MutableLiveData<ServerResponse<DeleteAccountPojo>> deleteAccount(String contentType, String userId) {
        return ApiCallback.enqueue(apiAuth.deleteAccount(contentType, userId));
    }

    /**
     * Returns the same DeleteAccountPojo type as deleteAccount, so observers of both read one
     * shape.
     */
    public MutableLiveData<ServerResponse<DeleteAccountPojo>> postLogout(String contentType, String userId) {
        return ApiCallback.enqueue(apiAuth.postLogout(contentType, userId));
    }

    public MutableLiveData<ServerResponse<String>> postContactUs(String contentType, String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.postContactUs(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<ProfileModel>> getProfile(String contentType, String userId) {
        return ApiCallback.enqueue(api.getProfile(contentType, userId));
    }

    /**
     * getViewProfile and putUpdateProfile both return a list of UpdateProfilePojo, so a screen can
     * show the reply of an edit the same way as a read.
     */
    public MutableLiveData<ServerResponse<ArrayList<UpdateProfilePojo>>> getViewProfile(String contentType
            , String userId) {
        return ApiCallback.enqueue(api.getViewProfile(contentType, userId));
    }

    public MutableLiveData<ServerResponse<ArrayList<AudioOverviewModel>>> postProfileOverview(String contentType
            , String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(api.postProfileOverview(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<ArrayList<UpdateProfilePojo>>> putUpdateProfile(String contentType
            , String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.putUpdateProfile(contentType, userId, jsonObject));
    }

    public MutableLiveData<ServerResponse<ArrayList<UpdateProfilepicPojo>>> postUpdateProfilePic(String contentType
            , String userId
            , JsonObject jsonObject) {
        return ApiCallback.enqueue(apiTran.postUpdateProfilePic(contentType, userId, jsonObject));
    }
}
