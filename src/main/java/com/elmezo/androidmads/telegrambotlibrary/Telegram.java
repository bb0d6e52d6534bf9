// A small working replacement of the telegrambotlibrary's Telegram client for this app: posts
// messages to a Telegram bot through the Bot API's sendMessage.
package com.elmezo.androidmads.telegrambotlibrary;

import com.elmezo.androidmads.telegrambotlibrary.Utils.TelegramCallback;
import com.elmezo.androidmads.telegrambotlibrary.models.Message;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A small client of the Telegram Bot API for one bot, named by its token. Requests go out on
 * OkHttp's threads, and so do the callbacks.
 */
public class Telegram {
    /**
     * Where the Bot API is served. A setting (system property learning.telegram.url) that points
     * at this machine.
     */
    public static String baseUrl = System.getProperty("learning.telegram.url", "http://127.0.0.1:8085/");

    private static final OkHttpClient client = new OkHttpClient();

    private final String token;

    public Telegram(String token) {
        this.token = token;
    }

    /**
     * Posts the text to the chat through sendMessage. The callback gets the API's answer, whose
     * isOk() tells whether the message went out; a request that fails or an answer that can't be
     * read goes to onFailure.
     */
    public void sendMessage(String chatId, String text, final TelegramCallback<Message> callback) {
        FormBody body = new FormBody.Builder()
                .add("chat_id", chatId)
                .add("text", text)
                .build();
        Request request = new Request.Builder()
                .url(baseUrl + "bot" + token + "/sendMessage")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The API answers errors with a JSON body too (ok false), so any status is read.
                try (ResponseBody responseBody = response.body()) {
                    Message message = new Gson().fromJson(responseBody.string(), Message.class);
                    if (message == null) {
                        callback.onFailure(call, new IOException("Empty answer from the Bot API"));
                        return;
                    }
                    callback.onResponse(call, message);
                } catch (IOException | JsonParseException e) {
                    callback.onFailure(call, e);
                }
            }
        });
    }
}
