package com.elbenor.learning.events;

/**
 * Describes one click on a report item, as OverViewActivity reads it: which is "learn" or "quiz",
 * score and word belong to a learn item and response to a quiz item.
 */
public class ReportClick {

    private String which;
    private String word;
    private String score;
    private String response;

    public String getWhich() {
        return which;
    }

    public String getWord() {
        return word;
    }

    public String getScore() {
        return score;
    }

    public String getResponse() {
        return response;
    }
}
