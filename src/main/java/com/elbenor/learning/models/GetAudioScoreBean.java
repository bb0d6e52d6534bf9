/*
 * Read-only row of the learn overview, filled by Gson from the keys in @SerializedName. It has
 * getters only, so a row never changes after parsing.
 */
package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one scored audio entry in the learn overview of a sub-lesson.
 */
public class GetAudioScoreBean {

    @SerializedName("audio_chinese_text")
    @Expose
    private String audioChineseText;
    @SerializedName("audio_chine_eng_text")
    @Expose
    private String audioChineEngText;
    @SerializedName("audio_english_text")
    @Expose
    private String audioEnglishText;
    /**
     * A boxed Integer, null when the reply lacks audio_score, so unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("audio_score")
    @Expose
    private Integer score;

    public String getAudioChineseText() {
        return audioChineseText;
    }

    public String getAudioChineEngText() {
        return audioChineEngText;
    }

    public String getAudioEnglishText() {
        return audioEnglishText;
    }

    public Integer getScore() {
        return score;
    }
}
