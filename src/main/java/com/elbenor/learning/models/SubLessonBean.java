package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the sub-lessons call: one lesson with its sub-lessons in order and the one to
 * resume at. It travels to ListenActivity as a Serializable extra.
 */
public class SubLessonBean implements Serializable {

    @SerializedName("lesson_name")
    @Expose
    private String lessonName;
    @SerializedName("lesson_image")
    @Expose
    private String lession_image;
    /**
     * Preferred over lession_image when not empty.
     */
    @SerializedName("lesson_image_svg")
    @Expose
    private String lessionImageSvg;
    @SerializedName("next_sublesson_id")
    @Expose
    private String next_sublession_id;
    @SerializedName("sublesson_list")
    @Expose
    private List<Subliessionlist> subliessionlist = null;

    public String getLessonName() {
        return lessonName;
    }

    public String getLession_image() {
        return lession_image;
    }

    public String getLessionImageSvg() {
        return lessionImageSvg;
    }

    public String getNext_sublession_id() {
        return next_sublession_id;
    }

    public List<Subliessionlist> getSubliessionlist() {
        return subliessionlist;
    }

    /**
     * One sub-lesson. sublessionType is "theory", "practical" or another kind of audio lesson;
     * fkHskAudioId is the audio to open at. It travels between screens as a Serializable extra.
     */
    public static class Subliessionlist implements Serializable {

        @SerializedName("sk_hsk_sublesson_Id")
        @Expose
        private String skHskSublessonId;
        @SerializedName("sublesson_name")
        @Expose
        private String sublessonName;
        @SerializedName("sublesson_type")
        @Expose
        private String sublessionType;
        @SerializedName("fk_hsk_audio_id")
        @Expose
        private String fkHskAudioId;
        @SerializedName("quiz_count")
        @Expose
        private Integer quizCount;

        public String getSkHskSublessonId() {
            return skHskSublessonId;
        }

        public String getSublessonName() {
            return sublessonName;
        }

        public String getSublessionType() {
            return sublessionType;
        }

        public String getFkHskAudioId() {
            return fkHskAudioId;
        }

        public Integer getQuizCount() {
            return quizCount;
        }
    }
}
