/*
 * Gson model for one sub-lesson: a name, a role flag kept as a string, an audio count, a state
 * number and a list of audio entries. Each entry has Chinese, mixed and English texts and several
 * teacher-tip fields. @SerializedName maps each field to its JSON key, and @Expose matters only
 * when Gson is built with excludeFieldsWithoutExposeAnnotation. The outer class implements
 * Serializable; the nested entry class does not.
 */
package com.elbenor.learning.listenModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListenSubLessonBean implements Serializable {

    @SerializedName("sublesson_name")
    @Expose
    private String sublesson_name;
    @SerializedName("has_role")
    @Expose
    private String hasRole;
    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of 0; unboxing
     * it without a check throws NullPointerException.
     */
    @SerializedName("total_audio_count")
    @Expose
    private Integer totalAudioCount;
    /**
     * Also a nullable Integer: absent in the JSON means null, not 0.
     */
    @SerializedName("state")
    @Expose
    private Integer state;
    /**
     * Stays null when the JSON has no audiolistdata key, so callers must check before iterating.
     */
    @SerializedName("audiolistdata")
    @Expose
    private List<Audiolistdatum> audiolistdata = null;

    public String getSublesson_name() {
        return sublesson_name;
    }

    public void setSublesson_name(String sublesson_name) {
        this.sublesson_name = sublesson_name;
    }

    public String getHasRole() {
        return hasRole;
    }

    public void setHasRole(String hasRole) {
        this.hasRole = hasRole;
    }

    public Integer getTotalAudioCount() {
        return totalAudioCount;
    }

    public void setTotalAudioCount(Integer totalAudioCount) {
        this.totalAudioCount = totalAudioCount;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public List<Audiolistdatum> getAudiolistdata() {
        return audiolistdata;
    }

    public void setAudiolistdata(List<Audiolistdatum> audiolistdata) {
        this.audiolistdata = audiolistdata;

    }

    /**
     * One audio entry. The tip fields are typed Object, so Gson fills them with whatever JSON
     * shape arrives: null, a String, a Double for any number, a Boolean, or a map or list.
     */
    public class Audiolistdatum {

        /**
         * Kept as a String; Gson's string handling also accepts a JSON number here and stores its
         * text.
         */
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
        @SerializedName("tip_text")
        @Expose
        private Object tipText;
        /**
         * Elements get the same default Gson types as the Object fields: strings, Doubles,
         * booleans, maps or lists.
         */
        @SerializedName("teachertipList")
        @Expose
        private List<Object> teachertipList = null;
        @SerializedName("teacher_tip_audio")
        @Expose
        private Object teacherTipAudio;
        @SerializedName("hsk_teacher_tip_id")
        @Expose
        private Object hskTeacherTipId;
        @SerializedName("tip_image")
        @Expose
        private Object tipImage;
        @SerializedName("tip_category")
        @Expose
        private Object tipCategory;

        public String getSkHskAudioId() {
            return skHskAudioId;
        }

        public void setSkHskAudioId(String skHskAudioId) {
            this.skHskAudioId = skHskAudioId;
        }

        public String getAudioChineseText() {
            return audioChineseText;
        }

        public void setAudioChineseText(String audioChineseText) {
            this.audioChineseText = audioChineseText;
        }

        public String getAudioChineEngText() {
            return audioChineEngText;
        }

        public void setAudioChineEngText(String audioChineEngText) {
            this.audioChineEngText = audioChineEngText;
        }

        public String getAudioEnglishText() {
            return audioEnglishText;
        }

        public void setAudioEnglishText(String audioEnglishText) {
            this.audioEnglishText = audioEnglishText;
        }

        public Object getTipText() {
            return tipText;
        }

        public void setTipText(Object tipText) {
            this.tipText = tipText;
        }

        public List<Object> getTeachertipList() {
            return teachertipList;
        }

        public void setTeachertipList(List<Object> teachertipList) {
            this.teachertipList = teachertipList;
        }

        public Object getTeacherTipAudio() {
            return teacherTipAudio;
        }

        public void setTeacherTipAudio(Object teacherTipAudio) {
            this.teacherTipAudio = teacherTipAudio;
        }

        public Object getHskTeacherTipId() {
            return hskTeacherTipId;
        }

        public void setHskTeacherTipId(Object hskTeacherTipId) {
            this.hskTeacherTipId = hskTeacherTipId;
        }

        public Object getTipImage() {
            return tipImage;
        }

        public void setTipImage(Object tipImage) {
            this.tipImage = tipImage;
        }

        public Object getTipCategory() {
            return tipCategory;
        }

        public void setTipCategory(Object tipCategory) {
            this.tipCategory = tipCategory;
        }

    }
}
