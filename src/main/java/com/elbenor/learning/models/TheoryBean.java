package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one page of a theory sub-lesson: a title and explanation, an example in Chinese
 * with pinyin and English, and an optional picture and recording.
 */
public class TheoryBean {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("chinese_text")
    @Expose
    private String chineseText;
    @SerializedName("pinyin_text")
    @Expose
    private String pinyinText;
    @SerializedName("english_text")
    @Expose
    private String englishText;
    @SerializedName("theory_image")
    @Expose
    private String theoryImage;
    @SerializedName("theory_audio")
    @Expose
    private String theoryAudio;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getChineseText() {
        return chineseText;
    }

    public String getPinyinText() {
        return pinyinText;
    }

    public String getEnglishText() {
        return englishText;
    }

    public String getTheoryImage() {
        return theoryImage;
    }

    public String getTheoryAudio() {
        return theoryAudio;
    }
}
