/*
 * A typed result or an exception for an OkHttp call.
 */
package com.elmezo.androidmads.telegrambotlibrary.Utils;

import okhttp3.Call;

public interface TelegramCallback<T> {
    void onResponse(Call call, T res);

    void onFailure(Call call, Exception e);
}
