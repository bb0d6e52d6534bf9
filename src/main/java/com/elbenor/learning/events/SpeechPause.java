package com.elbenor.learning.events;

/**
 * Asks the screen's speech synthesis to pause the given word.
 */
public class SpeechPause {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
