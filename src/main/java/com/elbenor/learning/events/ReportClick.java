package com.elbenor.learning.events;

/**
 * Describes one click on a report item: which is "learn" or "quiz", score and word belong to a
 * learn item and response to a quiz item. Fields stay null until their setters are called.
 */
public class ReportClick {

    private String which;
    private String word;
    private String score;
    private String response;

    public String getWhich() {
        return which;
    }

    public void setWhich(String which) {
        this.which = which;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
