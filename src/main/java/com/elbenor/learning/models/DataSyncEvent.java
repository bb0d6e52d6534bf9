package com.elbenor.learning.models;

/**
 * Posted sticky on EventBus after a change has been saved on the server (a score, a quiz answer,
 * a purchase), so that screens showing course data reload it.
 */
public class DataSyncEvent {

    private String message;

    public DataSyncEvent(String message) {
        this.message = message;
    }
}
