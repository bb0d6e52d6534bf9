/*
 * Forwards every profile-related request to ProfileRepo: adding a user, reading and viewing the
 * profile and its overview, updating the profile and picture, logout, account deletion and
 * contact-us. Eight of the nine calls take the content type from the caller rather than fixing it;
 * callAddUserApi passes only a body. Each call writes one LiveData slot, and only its matching
 * getter reads that slot, so running one request never disturbs another's result.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.AudioOverviewModel;
import com.elbenor.learning.models.ProfileModel;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.responsePojo.DeleteAccountPojo;
import com.elbenor.learning.responsePojo.UpdateProfilePojo;
import com.elbenor.learning.responsePojo.UpdateProfilepicPojo;

import java.util.ArrayList;

/**
 * Each call* method replaces its LiveData field with a new instance from the repo, so observe
 * through the matching getter after the call. A getter returns null until its call has run.
 */
public class ProfileViewModel extends ViewModel {
    /**
     * Set once by the constructor; all nine calls go through it, so a null repo fails only when
     * the first call runs.
     */
    private ProfileRepo profileRepo;
    private MutableLiveData<ServerResponse<AddUserSuccessPojo>> addUserMutableLiveData;
    /**
     * Delete and logout replies share the DeleteAccountPojo type but keep separate slots, so an
     * observer of one never receives the other's reply.
     */
    private MutableLiveData<ServerResponse<DeleteAccountPojo>> deleteAccountMutableLiveData;
    private MutableLiveData<ServerResponse<DeleteAccountPojo>> logoutMutableLiveData;
    private MutableLiveData<ServerResponse<ProfileModel>> profileMutableLiveData;
    private MutableLiveData<ServerResponse<ArrayList<AudioOverviewModel>>> profileOverviewMutableLiveData;
    /**
     * Update and view both carry ArrayList<UpdateProfilePojo>, yet each has its own slot;
     * observing getViewProfileData will not show an update's reply.
     */
    private MutableLiveData<ServerResponse<ArrayList<UpdateProfilePojo>>> updateProfileMutableLiveData;
    private MutableLiveData<ServerResponse<ArrayList<UpdateProfilepicPojo>>> updateProfilePicMutableLiveData;
    private MutableLiveData<ServerResponse<ArrayList<UpdateProfilePojo>>> viewProfileMutableLiveData;
    /**
     * The contact-us reply is a plain String rather than a model object.
     */
    private MutableLiveData<ServerResponse<String>> contactUsMutableLiveData;

    public ProfileViewModel(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    public void callAddUserApi(JsonObject jsonObject) {
        // Takes only the request body; the repo receives no content type and no user id for this
        // call.
        addUserMutableLiveData = profileRepo.postAddUser(jsonObject);
    }

    public void callDeleteAccountApi(String contentType, String userId) {
        // Calling again replaces this slot, so observe getDeleteAccountData afresh after each
        // call; the old observer keeps watching only the earlier request.
        deleteAccountMutableLiveData = profileRepo.deleteAccount(contentType, userId);
    }

    public void callLogoutApi(String contentType, String userId) {
        logoutMutableLiveData = profileRepo.postLogout(contentType, userId);
    }

    public void callProfileApi(String contentType, String userId) {
        profileMutableLiveData = profileRepo.getProfile(contentType, userId);
    }

    public void callProfileOverview(String contentType, String userId, JsonObject jsonObject) {
        // The JsonObject is passed to the repo unchanged, as are the bodies of the update, picture
        // and contact-us calls.
        profileOverviewMutableLiveData = profileRepo.postProfileOverview(contentType, userId, jsonObject);
    }

    public void callUpdateProfileApi(String contentType, String userId, JsonObject jsonObject) {
        updateProfileMutableLiveData = profileRepo.putUpdateProfile(contentType, userId, jsonObject);
    }

    public void callUpdateProfilePicApi(String contentType, String userId, JsonObject jsonObject) {
        updateProfilePicMutableLiveData = profileRepo.postUpdateProfilePic(contentType, userId, jsonObject);
    }

    public void callViewProfileApi(String contentType, String userId) {
        viewProfileMutableLiveData = profileRepo.getViewProfile(contentType, userId);
    }

    public void callContactUsApi(String contentType, String userId, JsonObject jsonObject) {
        contactUsMutableLiveData = profileRepo.postContactUs(contentType, userId, jsonObject);
    }

    /**
     * Each getter returns the field typed as LiveData, so callers see the read-only interface of
     * the same instance the repo produced.
     */
    public LiveData<ServerResponse<AddUserSuccessPojo>> getAddUserData() {
        return addUserMutableLiveData;
    }

    public LiveData<ServerResponse<DeleteAccountPojo>> getDeleteAccountData() {
        return deleteAccountMutableLiveData;
    }

    public LiveData<ServerResponse<DeleteAccountPojo>> getLogoutData() {
        return logoutMutableLiveData;
    }

    public LiveData<ServerResponse<ProfileModel>> getProfileData() {
        return profileMutableLiveData;
    }

    public LiveData<ServerResponse<ArrayList<AudioOverviewModel>>> getProfileOverviewData() {
        return profileOverviewMutableLiveData;
    }

    public LiveData<ServerResponse<ArrayList<UpdateProfilePojo>>> getUpdateProfileData() {
        return updateProfileMutableLiveData;
    }

    public LiveData<ServerResponse<ArrayList<UpdateProfilepicPojo>>> getUpdateProfilePic() {
        return updateProfilePicMutableLiveData;
    }

    public LiveData<ServerResponse<ArrayList<UpdateProfilePojo>>> getViewProfileData() {
        return viewProfileMutableLiveData;
    }

    public LiveData<ServerResponse<String>> getContactUsData() {
        return contactUsMutableLiveData;
    }
}
