/*
 * Drives the sign-in steps through SignInRepo: sending an OTP, resending it, verifying it and
 * signing in through a social account. Each step writes its own LiveData slot, and every reply
 * carries an OtpPojo. The caller passes the content type to all four calls, and no call here reads
 * state left by another.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.SignInRepo;
import com.elbenor.learning.responsePojo.OtpPojo;

/**
 * Each call* method replaces its LiveData field with a new instance from the repo, so observe
 * through the matching getter after the call.
 */
public class SignInViewModel extends ViewModel {
    private SignInRepo signInRepo;
    /**
     * Null until callSendOtpApi runs; each slot stays null until its own call does, so attach
     * observers only after the call.
     */
    private MutableLiveData<ServerResponse<OtpPojo>> otpMutableLiveData;
    private MutableLiveData<ServerResponse<OtpPojo>> socialMutableLiveData;
    /**
     * Resend keeps a slot apart from the first send, so an observer on getOtpData never receives a
     * resend's reply.
     */
    private MutableLiveData<ServerResponse<OtpPojo>> resendOtpMutableLiveData;
    private MutableLiveData<ServerResponse<OtpPojo>> verifyOtpMutableLiveData;

    public SignInViewModel(SignInRepo signInRepo) {
        this.signInRepo = signInRepo;
    }

    public void callSendOtpApi(String contentType, JsonObject jsonObject) {
        otpMutableLiveData = signInRepo.postSendOtp(contentType, jsonObject);
    }

    public void callSocialApi(String contentType, JsonObject jsonObject) {
        // A repeated social sign-in replaces the slot, and an observer still on the earlier
        // LiveData sees only the earlier reply.
        socialMutableLiveData = signInRepo.postSocialOtp(contentType, jsonObject);
    }

    public void callResendOtpApi(String contentType, JsonObject jsonObject) {
        resendOtpMutableLiveData = signInRepo.postResendOtp(contentType, jsonObject);
    }

    /**
     * A reply with status false still arrives as SUCCESS here; see SignInRepo.postVerifyOtp.
     */
    public void callVerifyOtpApi(String contentType, JsonObject jsonObject) {
        verifyOtpMutableLiveData = signInRepo.postVerifyOtp(contentType, jsonObject);
    }

    public LiveData<ServerResponse<OtpPojo>> getOtpData() {
        return otpMutableLiveData;
    }

    public LiveData<ServerResponse<OtpPojo>> getSocialData() {
        return socialMutableLiveData;
    }

    public LiveData<ServerResponse<OtpPojo>> getResendOtpData() {
        return resendOtpMutableLiveData;
    }

    public LiveData<ServerResponse<OtpPojo>> getVerifyOtpData() {
        return verifyOtpMutableLiveData;
    }
}
