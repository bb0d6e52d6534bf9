/*
 * Sends a subscription update through the repository and exposes its result as LiveData.
 * callSubscriptionUpdateApi must run before getSubscriptions, which returns null until then. Each
 * call swaps in a new LiveData instance.
 */
package com.elbenor.learning.networkUtils.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elbenor.learning.models.SubscriptionBean;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.repositories.SubscribtionsViewRepo;

public class SubscriptionsViewModel extends ViewModel {
    private SubscribtionsViewRepo subscribtionsViewRepo;
    private MutableLiveData<ServerResponse<SubscriptionBean>> serverResponseMutableLiveData;

    public SubscriptionsViewModel(SubscribtionsViewRepo subscribtionsViewRepo) {
        this.subscribtionsViewRepo = subscribtionsViewRepo;
    }

    public void callSubscriptionUpdateApi(String token,String userId,String dateTime,String transactionId){

        // The last argument is fixed to "google_subscription", so callers cannot choose a
        // different value.
        serverResponseMutableLiveData = subscribtionsViewRepo.postUpdateSubscription("application/json",token,userId,dateTime,transactionId,"google_subscription");
    }

    public LiveData<ServerResponse<SubscriptionBean>> getSubscriptions(){
        return serverResponseMutableLiveData;
    }
}
