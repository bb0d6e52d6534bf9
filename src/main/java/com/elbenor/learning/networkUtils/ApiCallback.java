package com.elbenor.learning.networkUtils;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The request flow the repositories share, as SignInRepo spells it out per call: a new LiveData
 * that starts in the loading state and then gets one more value. An HTTP 2xx reply with status
 * true gives success with the data and message, status false gives an error with the server's
 * message, other HTTP codes give a fixed text, and a failure with no reply gives t.toString().
 */
public class ApiCallback<T> implements Callback<ServerResponse<T>> {

    private final MutableLiveData<ServerResponse<T>> liveData;

    private ApiCallback(MutableLiveData<ServerResponse<T>> liveData) {
        this.liveData = liveData;
    }

    /**
     * Must be called on the main thread, because the loading value is set synchronously with
     * setValue. Retrofit delivers the callbacks on the main thread too.
     */
    public static <T> MutableLiveData<ServerResponse<T>> enqueue(Call<ServerResponse<T>> call) {
        MutableLiveData<ServerResponse<T>> liveData = new MutableLiveData<>();
        liveData.setValue(ServerResponse.loading(null));
        call.enqueue(new ApiCallback<>(liveData));
        return liveData;
    }

    @Override
    public void onResponse(Call<ServerResponse<T>> call, Response<ServerResponse<T>> response) {
        if (response.isSuccessful()) {
            if (response.body().isStatus()) {
                liveData.setValue(ServerResponse.success(response.body().getData(),
                        response.body().getStatusMessage()));
            } else {
                liveData.setValue(ServerResponse.error(response.body().getStatusMessage(), null));
            }
        } else {
            liveData.setValue(ServerResponse.error(httpErrorMessage(response.code()), null));
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<T>> call, Throwable t) {
        liveData.setValue(ServerResponse.error(t.toString(), null));
    }

    // The error body is not read; observers match on these texts.
    private static String httpErrorMessage(int code) {
        switch (code) {
            case 400:
                return "Bad request";
            case 401:
                return "Invalid Token";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 500:
                return "Something went wrong";
            default:
                return "Internal Server Error";
        }
    }
}
