package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.elbenor.learning.models.TheoryBean;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.TheoryViewRepo;

import java.util.ArrayList;

/**
 * Serves the theory content of a sub-lesson. callTheoryApi replaces the LiveData field with a new
 * instance from the repo, so observe getTheoryList after the call.
 */
public class TheoryViewModel extends ViewModel {
    private TheoryViewRepo theoryViewRepo;
    private MutableLiveData<ServerResponse<ArrayList<TheoryBean>>> theoryMutableLiveData;

    public TheoryViewModel(TheoryViewRepo theoryViewRepo) {
        this.theoryViewRepo = theoryViewRepo;
    }

    /**
     * jsonObject carries the sub-lesson under "sublession_id", as the quiz request does.
     */
    public void callTheoryApi(String userId, JsonObject jsonObject) {
        theoryMutableLiveData = theoryViewRepo.postTheory("application/json", userId, jsonObject);
    }

    public LiveData<ServerResponse<ArrayList<TheoryBean>>> getTheoryList() {
        return theoryMutableLiveData;
    }
}
