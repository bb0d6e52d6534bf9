/*
 * Wraps several sign-in endpoints (send, social, verify and resend OTP, and add user) as
 * asynchronous Retrofit calls whose outcomes are published through LiveData. Each public method
 * builds a fresh MutableLiveData, sets it to a loading state, enqueues the request on the shared
 * authenticated Api instance and returns the LiveData at once. The callback later replaces the
 * loading value with exactly one success or error ServerResponse. Callers observe the returned
 * object rather than a return value, and a new LiveData is made for every call, so observers of
 * one request never see the results of another.
 */
package com.elbenor.learning.networkUtils.repositories;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.elbenor.learning.networkUtils.Api;
import com.elbenor.learning.networkUtils.ApiClient;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.responsePojo.OtpPojo;
import com.elbenor.learning.utils.YiChiLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInRepo {

    private static SignInRepo signInRepo;

    /**
     * Retrofit proxy built once per repository instance from the authenticated client; every
     * method in this class sends its request through it.
     */
    private Api api = ApiClient.getClientAuth().create(Api.class);


    /**
     * Sends the OTP request and returns a LiveData that starts as loading and later holds success
     * or error. A body with a true status gives success carrying the body's data and message, and
     * a false status gives an error with the server's message. A non-2xx code gives an error with
     * fixed text, and a transport failure gives an error with the exception text.
     */
    public MutableLiveData<ServerResponse<OtpPojo>> postSendOtp(String contentType
            , JsonObject jsonObject
    ) {

        // Logs the outgoing JSON payload under the method name before the request is made.
        YiChiLog.i("postSendOtp", jsonObject.toString(), true);
        MutableLiveData<ServerResponse<OtpPojo>> otpBeanMutableLiveData = new MutableLiveData<>();
        // The loading value is set synchronously, so it is already present when the caller first
        // observes the returned LiveData. LiveData.setValue must run on the main thread, so
        // callers are expected to invoke this from it.
        otpBeanMutableLiveData.setValue(ServerResponse.loading(null));


        // enqueue is asynchronous; on Android, Retrofit delivers the callbacks on the main thread,
        // which lets them call setValue directly.
        api.postsendOTP(contentType, jsonObject).enqueue(new Callback<ServerResponse<OtpPojo>>() {
            @Override
            public void onResponse(Call<ServerResponse<OtpPojo>> call
                    , Response<ServerResponse<OtpPojo>> response) {
                // isSuccessful covers HTTP 200 to 299 only; the body's own status flag then
                // decides between success and error within that range.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        otpBeanMutableLiveData.setValue(ServerResponse.success(response.body().getData(),
                                response.body().getStatusMessage()));
                    } else {
                        otpBeanMutableLiveData.setValue(ServerResponse.error(response.body().getStatusMessage(), null));
                    }
                } else {
                    // Maps non-2xx codes to fixed messages. For example, a 404 publishes "Not
                    // Found", while a code not listed here, such as 502, falls to the default
                    // branch and publishes "Internal Server Error".
                    switch (response.code()) {
                        case 400:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Bad request", null));
                            break;
                        case 401:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Invalid Token", null));
                            break;
                        case 403:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Forbidden", null));
                            break;
                        case 404:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Not Found", null));
                            break;
                        case 500:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Something went wrong", null));
                            break;
                        default:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Internal Server Error", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<OtpPojo>> call, Throwable t) {
                // Network or conversion failures arrive here instead of onResponse, and the error
                // carries the Throwable's toString, which is its class name and message.
                otpBeanMutableLiveData.setValue(ServerResponse.error(t.toString(), null));
            }
        });
        // Returned before the response arrives; the value at this point is still the loading
        // state.
        return otpBeanMutableLiveData;
    }

    /**
     * Same flow as the OTP send but for the social login endpoint. It publishes success or error
     * from the body's status, fixed messages for non-2xx codes and the exception text on failure.
     */
    public MutableLiveData<ServerResponse<OtpPojo>> postSocialOtp(String contentType
            , JsonObject jsonObject
    ) {

        YiChiLog.i("postSocialOtp", jsonObject.toString(), true);
        MutableLiveData<ServerResponse<OtpPojo>> socialMutableLiveData = new MutableLiveData<>();
        socialMutableLiveData.setValue(ServerResponse.loading(null));


        api.postsocialLogin(contentType, jsonObject).enqueue(new Callback<ServerResponse<OtpPojo>>() {
            @Override
            public void onResponse(Call<ServerResponse<OtpPojo>> call
                    , Response<ServerResponse<OtpPojo>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        socialMutableLiveData.setValue(ServerResponse.success(response.body().getData(),
                                response.body().getStatusMessage()));
                    } else {
                        socialMutableLiveData.setValue(ServerResponse.error(response.body().getStatusMessage(), null));
                    }
                } else {
                    switch (response.code()) {
                        case 400:
                            socialMutableLiveData.setValue(ServerResponse.error("Bad request", null));
                            break;
                        case 401:
                            socialMutableLiveData.setValue(ServerResponse.error("Invalid Token", null));
                            break;
                        case 403:
                            socialMutableLiveData.setValue(ServerResponse.error("Forbidden", null));
                            break;
                        case 404:
                            socialMutableLiveData.setValue(ServerResponse.error("Not Found", null));
                            break;
                        case 500:
                            socialMutableLiveData.setValue(ServerResponse.error("Something went wrong", null));
                            break;
                        default:
                            socialMutableLiveData.setValue(ServerResponse.error("Internal Server Error", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<OtpPojo>> call, Throwable t) {
                // Prints the failure's stack trace before publishing it, unlike the other failure
                // handlers in this class.
                t.printStackTrace();
                socialMutableLiveData.setValue(ServerResponse.error(t.toString(), null));
            }
        });
        return socialMutableLiveData;
    }


    /**
     * Verifies an OTP with the same loading, success and error flow as the other calls. The
     * difference is that a false status in the body does not produce an error here.
     */
    public MutableLiveData<ServerResponse<OtpPojo>> postVerifyOtp(String contentType
            , JsonObject jsonObject
    ) {

        YiChiLog.i("postVerifyOtp", jsonObject.toString(), true);
        MutableLiveData<ServerResponse<OtpPojo>> otpBeanMutableLiveData = new MutableLiveData<>();
        otpBeanMutableLiveData.setValue(ServerResponse.loading(null));


        api.postVerifyOtp(contentType, jsonObject).enqueue(new Callback<ServerResponse<OtpPojo>>() {
            @Override
            public void onResponse(Call<ServerResponse<OtpPojo>> call
                    , Response<ServerResponse<OtpPojo>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        otpBeanMutableLiveData.setValue(ServerResponse.success(response.body().getData(),
                                response.body().getStatusMessage()));
                    } else {
                        // A false body status is still published as success, carrying whatever
                        // data and message the body holds. An observer must therefore inspect the
                        // payload or message to tell a rejected code from an accepted one.
                        otpBeanMutableLiveData.setValue(ServerResponse.success(response.body().getData()
                                , response.body().getStatusMessage()));
                    }
                } else {
                    switch (response.code()) {
                        case 400:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Bad request", null));
                            break;
                        case 401:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Invalid Token", null));
                            break;
                        case 403:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Forbidden", null));
                            break;
                        case 404:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Not Found", null));
                            break;
                        case 500:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Something went wrong", null));
                            break;
                        default:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Internal Server Error", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<OtpPojo>> call, Throwable t) {
                otpBeanMutableLiveData.setValue(ServerResponse.error(t.toString(), null));
            }
        });
        return otpBeanMutableLiveData;
    }


    /**
     * Requests a new OTP. It follows the send flow: a true status gives success, a false status
     * gives an error with the server message, and non-2xx codes and failures are mapped as in the
     * other methods.
     */
    public MutableLiveData<ServerResponse<OtpPojo>> postResendOtp(String contentType
            , JsonObject jsonObject) {

        YiChiLog.i("postResendOtp", jsonObject.toString(), true);
        MutableLiveData<ServerResponse<OtpPojo>> otpBeanMutableLiveData = new MutableLiveData<>();
        otpBeanMutableLiveData.setValue(ServerResponse.loading(null));


        api.postresendOTP(contentType, jsonObject).enqueue(new Callback<ServerResponse<OtpPojo>>() {
            @Override
            public void onResponse(Call<ServerResponse<OtpPojo>> call
                    , Response<ServerResponse<OtpPojo>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        otpBeanMutableLiveData.setValue(ServerResponse.success(response.body().getData(),
                                response.body().getStatusMessage()));
                    } else {
                        otpBeanMutableLiveData.setValue(ServerResponse.error(response.body().getStatusMessage(), null));
                    }
                } else {
                    switch (response.code()) {
                        case 400:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Bad request", null));
                            break;
                        case 401:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Invalid Token", null));
                            break;
                        case 403:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Forbidden", null));
                            break;
                        case 404:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Not Found", null));
                            break;
                        case 500:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Something went wrong", null));
                            break;
                        default:
                            otpBeanMutableLiveData.setValue(ServerResponse.error("Internal Server Error", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<OtpPojo>> call, Throwable t) {
                otpBeanMutableLiveData.setValue(ServerResponse.error(t.toString(), null));
            }
        });
        return otpBeanMutableLiveData;
    }


    /**
     * Registers a user and publishes an AddUserSuccessPojo on success. The status, HTTP code and
     * failure handling match the OTP send method.
     */
    public MutableLiveData<ServerResponse<AddUserSuccessPojo>> postAddUser(String contentType
            , JsonObject jsonObject
    ) {

        YiChiLog.i("postAddUser", jsonObject.toString(), true);
        MutableLiveData<ServerResponse<AddUserSuccessPojo>> addUserBeanMutableLiveData = new MutableLiveData<>();
        addUserBeanMutableLiveData.setValue(ServerResponse.loading(null));


        // Only the JSON body is passed to this endpoint.
        api.postaddUser(jsonObject).enqueue(new Callback<ServerResponse<AddUserSuccessPojo>>() {
            @Override
            public void onResponse(Call<ServerResponse<AddUserSuccessPojo>> call
                    , Response<ServerResponse<AddUserSuccessPojo>> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        addUserBeanMutableLiveData.setValue(ServerResponse.success(response.body().getData(),
                                response.body().getStatusMessage()));
                    } else {
                        addUserBeanMutableLiveData.setValue(ServerResponse.error(response.body().getStatusMessage(), null));
                    }
                } else {
                    switch (response.code()) {
                        case 400:
                            addUserBeanMutableLiveData.setValue(ServerResponse.error("Bad request", null));
                            break;
                        case 401:
                            addUserBeanMutableLiveData.setValue(ServerResponse.error("Invalid Token", null));
                            break;
                        case 403:
                            addUserBeanMutableLiveData.setValue(ServerResponse.error("Forbidden", null));
                            break;
                        case 404:
                            addUserBeanMutableLiveData.setValue(ServerResponse.error("Not Found", null));
                            break;
                        case 500:
                            addUserBeanMutableLiveData.setValue(ServerResponse.error("Something went wrong", null));
                            break;
                        default:
                            addUserBeanMutableLiveData.setValue(ServerResponse.error("Internal Server Error", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<AddUserSuccessPojo>> call, Throwable t) {
                addUserBeanMutableLiveData.setValue(ServerResponse.error(t.toString(), null));
            }
        });
        return addUserBeanMutableLiveData;
    }


}
