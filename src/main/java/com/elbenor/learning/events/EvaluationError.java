package com.elbenor.learning.events;

/**
 * Posted when the speech evaluation of a word fails; the error string carries the service's code
 * and message.
 */
public class EvaluationError {

    private String word;
    private String errorString;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }
}
