package com.elbenor.learning.networkUtils;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for Api. The server address is the system property
 * learning.api.url, read on every call, and points at this machine by default. A client is kept
 * only while the address stays the same, so setting the property sends every later request to the
 * new address.
 */
public class ApiClient {

    private static final String BASE_URL_PROPERTY = "learning.api.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8085/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * Sign-in, OTP and account requests.
     */
    public static Retrofit getClientAuth() {
        return getClient();
    }

    /**
     * Requests that read course content, overviews and profiles.
     */
    public static Retrofit getClientView() {
        return getClient();
    }

    /**
     * Requests that record the learner's progress: scores, answers, streaks and profile changes.
     */
    public static Retrofit getClientTran() {
        return getClient();
    }

    // The three sides of the API are served from one address, so they share one client.
    private static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    // Retrofit picks the main thread for callbacks only when it detects a Dalvik
                    // VM; the repositories call setValue in their callbacks, so the main thread
                    // is set here for every VM.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
