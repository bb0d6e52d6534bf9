/*
 * Holds the audio screen's three request results across configuration changes: the audio content,
 * the oral-challenge update and the streak update. Each request is sent with a fixed JSON content
 * type.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.AudioViewBean;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.AudioScreenRepo;

/**
 * Each call* method replaces its LiveData field with a new instance from the repo, so observe
 * through the matching getter after the call.
 */
public class AudioScreenViewModel extends ViewModel {
    private AudioScreenRepo audioScreenRepo;
    /**
     * Each field stays null until its call method first runs, so a getter used earlier returns
     * null.
     */
    private MutableLiveData<ServerResponse<AudioViewBean>> audioViewMutableLiveData;
    private MutableLiveData<ServerResponse<String>> ocMutableLiveData;
    private MutableLiveData<ServerResponse<String>> streakMutableLiveData;

    public AudioScreenViewModel(AudioScreenRepo audioScreenRepo) {
        this.audioScreenRepo = audioScreenRepo;
    }

    /**
     * An observer on the old LiveData stays attached but gets no value from this request; remove
     * it and observe the new one.
     */
    public void callAudioViewApi(String userId, JsonObject jsonObject) {
        audioViewMutableLiveData = audioScreenRepo.postAudioView("application/json", userId, jsonObject);
    }

    public void callUpdateOcApi(String userId, JsonObject jsonObject) {
        ocMutableLiveData = audioScreenRepo.postUpdateOc("application/json", userId, jsonObject);
    }

    /**
     * Calling this again before the first reply arrives drops the first LiveData from this view
     * model, though that reply still lands on the dropped instance.
     */
    public void callUpdateStreakApi(String userId, JsonObject jsonObject) {
        streakMutableLiveData = audioScreenRepo.postUpdateStreak("application/json", userId, jsonObject);
    }

    /**
     * Typed as LiveData so screens can observe the result but cannot set values.
     */
    public LiveData<ServerResponse<AudioViewBean>> getAudioViewList() {
        return audioViewMutableLiveData;
    }

    public LiveData<ServerResponse<String>> getOCList() {
        return ocMutableLiveData;
    }

    public LiveData<ServerResponse<String>> getStraek() {
        return streakMutableLiveData;
    }
}
