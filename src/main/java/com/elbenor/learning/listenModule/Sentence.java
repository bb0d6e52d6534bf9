package com.elbenor.learning.listenModule;

import java.util.List;

/**
 * One sentence of the listen screen, built by ListenActivity from an audio entry: its texts, its
 * words as pinyin and character pairs, and where playback stands on it.
 */
public class Sentence {

    /**
     * Playback state of a sentence. A new sentence has not been played yet.
     */
    public enum LISTEN_STATE {
        NO_STATE, PLAYING, PAUSED, RESUMED, SKIPPED, FINISHED
    }

    private String chinese;
    private String pinyin;
    private String english;
    private List<Word> sentence;
    private LISTEN_STATE state = LISTEN_STATE.NO_STATE;

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    /**
     * The words of the sentence, in reading order.
     */
    public List<Word> getSentence() {
        return sentence;
    }

    public void setSentence(List<Word> sentence) {
        this.sentence = sentence;
    }

    public LISTEN_STATE getState() {
        return state;
    }

    public void setState(LISTEN_STATE state) {
        this.state = state;
    }
}
