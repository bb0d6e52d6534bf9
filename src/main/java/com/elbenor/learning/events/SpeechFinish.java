package com.elbenor.learning.events;

/**
 * Posted when the speech synthesis has finished speaking; the word is empty when the speaker
 * does not tell which.
 */
public class SpeechFinish {

    private String word;

    public void setWord(String word) {
        this.word = word;
    }
}
