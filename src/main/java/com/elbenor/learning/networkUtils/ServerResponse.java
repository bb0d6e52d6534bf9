package com.elbenor.learning.networkUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serves twice. As the body of every API reply it carries the server's status flag, message and
 * data. As the value of a repository's LiveData it carries the state a screen acts on: LOADING
 * while the request runs, then SUCCESS with the data or ERROR with a message.
 */
public class ServerResponse<T> {

    public enum StatusType {
        LOADING,
        SUCCESS,
        ERROR
    }

    /**
     * Set by the makers below. A reply parsed from JSON has none.
     */
    public StatusType statusType;

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private T data;

    private ServerResponse(StatusType statusType, T data, String statusMessage) {
        this.statusType = statusType;
        this.data = data;
        this.statusMessage = statusMessage;
    }

    public static <T> ServerResponse<T> loading(T data) {
        return new ServerResponse<>(StatusType.LOADING, data, null);
    }

    public static <T> ServerResponse<T> success(T data, String statusMessage) {
        return new ServerResponse<>(StatusType.SUCCESS, data, statusMessage);
    }

    public static <T> ServerResponse<T> error(String statusMessage, T data) {
        return new ServerResponse<>(StatusType.ERROR, data, statusMessage);
    }

    public boolean isStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public T getData() {
        return data;
    }

    // Screens pass this text to the error handler's log.
    @Override
    public String toString() {
        return "ServerResponse{statusType=" + statusType
                + ", status=" + status
                + ", statusMessage='" + statusMessage + '\''
                + ", data=" + data + '}';
    }
}
