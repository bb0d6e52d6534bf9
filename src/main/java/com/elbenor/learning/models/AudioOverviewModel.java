/*
 * Holds one sub-lesson of the profile overview as Gson parses it, each field bound to the JSON key
 * in its @SerializedName, so those keys, not the Java names, must match the server. The outer
 * object carries the sub-lesson's id and name and a list of AudioList cards in reply order. Only a
 * card's score and audioFil have setters, so they are the only values a screen can change after
 * parsing. The @Expose marks matter only if the Gson instance is built to require them.
 */
package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one sub-lesson in the profile overview: the learner's scored audio cards.
 */
public class AudioOverviewModel {

    @SerializedName("sk_hsk_sublesson_Id")
    @Expose
    private String skHskSublessonId;
    @SerializedName("sublesson_name")
    @Expose
    private String sublessonName;
    @SerializedName("audio_list")
    @Expose
    private List<AudioList> audioList = null;

    public String getSkHskSublessonId() {
        return skHskSublessonId;
    }

    public String getSublessonName() {
        return sublessonName;
    }

    public List<AudioList> getAudioList() {
        return audioList;
    }

    /**
     * One scored audio card. score is a number as text; audioFil is the learner's last recording.
     */
    public static class AudioList {

        @SerializedName("sk_hsk_audio_Id")
        @Expose
        private String skHskAudioId;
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
         * The same audio_score key is read as an Integer in GetAudioScoreBean, so values from the
         * two models must be converted before they are compared.
         */
        @SerializedName("audio_score")
        @Expose
        private String score;
        @SerializedName("user_audio_file")
        @Expose
        private String audioFil;

        public String getSkHskAudioId() {
            return skHskAudioId;
        }

        public String getAudioChineseText() {
            return audioChineseText;
        }

        public String getAudioChineEngText() {
            return audioChineEngText;
        }

        public String getAudioEnglishText() {
            return audioEnglishText;
        }

        public String getScore() {
            return score;
        }

        /**
         * Replaces the card's score in place. The value is stored as given and nothing checks that
         * it is numeric.
         */
        public void setScore(String score) {
            this.score = score;
        }

        public String getAudioFil() {
            return audioFil;
        }

        /**
         * Replaces the recording address in place, with the same lack of checks as setScore.
         */
        public void setAudioFil(String audioFil) {
            this.audioFil = audioFil;
        }
    }
}
