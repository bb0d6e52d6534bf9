package com.elbenor.learning.events;

/**
 * Posted when an audio card of the profile overview is tapped: which holds the sub-lesson id, word
 * the audio id. Every field stays null until its setter runs.
 */
public class AudioCard {

    private String which;
    private String word;
    private String score;
    private String pinyinWord;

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

    public void setScore(String score) {
        this.score = score;
    }

    public void setPinyinWord(String pinyinWord) {
        this.pinyinWord = pinyinWord;
    }
}
