package com.elbenor.learning.events;

/**
 * Posted when a word cannot be spoken by the speech synthesis; same shape as EvaluationError.
 */
public class SynthesisError {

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
