// Part of a small working replacement of the telegrambotlibrary for this app (see Telegram).
package com.elmezo.androidmads.telegrambotlibrary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Bot API's answer to sendMessage.
 */
public class Message {
    @SerializedName("ok")
    @Expose
    private boolean ok;

    public boolean isOk() {
        return ok;
    }
}
