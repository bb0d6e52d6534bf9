/*
 * Immutable pair of event and screen-name strings, fixed once by the constructor, with no setters.
 */
package com.elbenor.learning.events;

public class OCEvent {
    private String event;
    private String screenName;

    public String getEvent() {
        return event;
    }

    public String getScreenName() {
        return screenName;
    }

    public OCEvent(String event, String screenName) {
        this.event = event;
        this.screenName = screenName;
    }
}
