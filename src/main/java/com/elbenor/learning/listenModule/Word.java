/*
 * Holds one word of a sentence as its Chinese characters and pinyin, both mutable strings that
 * stay null until set.
 */
package com.elbenor.learning.listenModule;

public class Word {

    private String chineseWord;
    private String pinyinWord;

    public String getChineseWord() {
        return chineseWord;
    }

    public void setChineseWord(String chineseWord) {
        this.chineseWord = chineseWord;
    }

    public String getPinyinWord() {
        return pinyinWord;
    }

    public void setPinyinWord(String pinyinWord) {
        this.pinyinWord = pinyinWord;
    }
}
