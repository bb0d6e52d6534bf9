package com.elbenor.learning.utility.quizmaker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tile or choice of a quiz question: a word's Chinese and pinyin and its place in the right
 * answer. selected marks a tile the user has put into the answer and, once the answer is checked,
 * whether it stands in the right place.
 */
public class AnswerOption implements Serializable {

    @Expose
    @SerializedName("chinese")
    private String chinese;
    @Expose
    @SerializedName("pinyin")
    private String pinyin;
    /**
     * Index in the right answer: the word's place in the sentence (arrange), the row of its meaning
     * (match), 0 for the right choice and -1 for the others (option).
     */
    @Expose
    @SerializedName("position")
    private int position;

    private boolean selected = false;

    public AnswerOption(String chinese, String pinyin, int position) {
        this.chinese = chinese;
        this.pinyin = pinyin;
        this.position = position;
    }

    public String getChinese() {
        return chinese;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
