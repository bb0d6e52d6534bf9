package com.elbenor.learning.responsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the lessons call: the lessons of one level of a course.
 */
public class LessonsPojo {

    @SerializedName("lesson_list")
    @Expose
    private List<LessionList> lessionList = null;

    public List<LessionList> getLessionList() {
        return lessionList;
    }

    /**
     * One lesson. description holds its two goals separated by '#'. isPremium "1" marks a lesson
     * that needs a subscription. It travels between screens as a Serializable extra.
     */
    public static class LessionList implements Serializable {

        @SerializedName("sk_hsk_lesson_Id")
        @Expose
        private String skHskLessonId;
        @SerializedName("lesson_name")
        @Expose
        private String lessonName;
        @SerializedName("course_name")
        @Expose
        private String courseName;
        @SerializedName("level_label_name")
        @Expose
        private String levelLabelName;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("lesson_image")
        @Expose
        private String lessonImage;
        @SerializedName("is_premium")
        @Expose
        private String isPremium;

        public String getSkHskLessonId() {
            return skHskLessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getLevelLabelName() {
            return levelLabelName;
        }

        public String getDescription() {
            return description;
        }

        public String getLessonImage() {
            return lessonImage;
        }

        public String getIsPremium() {
            return isPremium;
        }
    }
}
