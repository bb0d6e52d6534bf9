/*
 * Fetches the user's subscription details from an authenticated endpoint and exposes the outcome
 * as LiveData. The single method sets a loading value, enqueues a Retrofit call with the auth
 * token and device details, and returns the LiveData at once. The callback later replaces loading
 * with one success or error response. HTTP 402 gets its own message here, unlike the sign-in
 * calls.
 */
package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.elbenor.learning.models.SubscriptionBean;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscribtionsViewRepo {
    private static SubscribtionsViewRepo subscribtionsViewRepo;
    private Api api;
    /**
     * Authenticated Retrofit proxy created with the repository, and the one used for the
     * subscription request.
     */
    private Api apitran = ApiClient.getClientAuth().create(Api.class);


    /**
     * Passes the token, app version and device fields to getSubscriptions in the order listed,
     * then publishes the outcome. A true body status gives success with the data and message, a
     * false status gives an error with the server message, and non-2xx codes and transport
     * failures give errors.
     */
    public MutableLiveData<ServerResponse<SubscriptionBean>> postUpdateSubscription
            (String authToken
                    , String appVersion
                    , String deviceId
                    , String deviceType
                    , String deviceName
                    , String deviceToken

            ) {
        MutableLiveData<ServerResponse<SubscriptionBean>> updateSubsriptionBeanMutableLiveData = new MutableLiveData<>();
        // Set synchronously before the request, so the caller sees loading first. Because it uses
        // setValue, this method has to be called on the main thread.
        updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.loading(null));

        apitran.getSubscriptions(authToken
                , appVersion
                , deviceId
                , deviceType
                , deviceName
                , deviceToken
        ).enqueue(new Callback<ServerResponse<SubscriptionBean>>() {
            @Override
            public void onResponse
                    (Call<ServerResponse<SubscriptionBean>> call
                            , Response<ServerResponse<SubscriptionBean>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.success(response.body().getData(),
                                response.body().getStatusMessage()));
                    } else {
                        updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error(response.body().getStatusMessage(), null));
                    }
                } else {
                    switch (response.code()) {
                        case 400:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Bad request", null));
                            break;
                        case 401:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Invalid Token", null));
                            break;
                        // A 402 response gets a purchase-verification message instead of the
                        // generic default text.
                        case 402:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Purchase not verfied", null));
                            break;
                        case 403:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Forbidden", null));
                            break;
                        case 404:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Not Found", null));
                            break;
                        case 500:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Something went wrong", null));
                            break;
                        // Any code not listed, for example 502, is reported with the generic
                        // "Internal Server Error" text.
                        default:
                            updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error("Internal Server Error", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<SubscriptionBean>> call, Throwable t) {
                // Transport or parsing failures publish the Throwable's toString as the error
                // message.
                updateSubsriptionBeanMutableLiveData.setValue(ServerResponse.error(t.toString(), null));
            }
        });
        // Returned immediately while the value is still loading; the result arrives later through
        // the callback.
        return updateSubsriptionBeanMutableLiveData;
    }

}
