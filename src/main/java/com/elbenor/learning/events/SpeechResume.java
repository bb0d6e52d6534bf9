package com.elbenor.learning.events;

/**
 * Asks the screen's speech synthesis to resume the given word.
 */
public class SpeechResume {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
