/*
 * Holds the profile reply as Gson parses it, each field bound to the JSON key in its
 * @SerializedName. Every field is read-only after parsing. The learner fields are plain strings,
 * including streak, which is a number carried as text. courseList holds one CourseList per course,
 * in the order of the reply.
 */
package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the profile call: the learner, the reminder schedule (days a hex bit mask of the
 * weekdays, time "H:M"), the streak and the progress in each course.
 */
public class ProfileModel {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * Text, not a number: parse it before doing arithmetic, and note that Integer.parseInt throws
     * NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("streak")
    @Expose
    private String streak;
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Stays null when the reply has no course_list key, so callers must check for null before
     * iterating.
     */
    @SerializedName("course_list")
    @Expose
    private List<CourseList> courseList = null;

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getGender() {
        return gender;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getStreak() {
        return streak;
    }

    public String getDays() {
        return days;
    }

    public String getTime() {
        return time;
    }

    public List<CourseList> getCourseList() {
        return courseList;
    }

    /**
     * Progress in one course: how many audio cards scored above 80, 50 to 80 and below 50, the
     * average accuracy, lessons completed and the time spent (seconds as text).
     */
    public static class CourseList {

        @SerializedName("sk_hsk_course_Id")
        @Expose
        private String skHskCourseId;
        @SerializedName("course_name")
        @Expose
        private String courseName;
        /**
         * Boxed counts are null when their key is missing, so check each one before adding the
         * three together to get the number of scored cards.
         */
        @SerializedName("above_80")
        @Expose
        private Integer above80;
        @SerializedName("between_50_to_80")
        @Expose
        private Integer between50to80;
        @SerializedName("below_50")
        @Expose
        private Integer below50;
        /**
         * Null when accuracy is absent, so unboxing it to a double would throw
         * NullPointerException.
         */
        @SerializedName("accuracy")
        @Expose
        private Double accuracy;
        /**
         * Divide completedLessonCount by this value to get progress, e.g. 3 of 12 gives 25%. Guard
         * against zero or null before dividing.
         */
        @SerializedName("total_lesson_count")
        @Expose
        private Integer totalLessonCount;
        @SerializedName("completed_lesson_count")
        @Expose
        private Integer completedLessonCount;
        /**
         * Seconds as text, e.g. "3600" is one hour. It must be parsed before use, and parsing
         * throws NumberFormatException on non-numeric text.
         */
        @SerializedName("time_spent")
        @Expose
        private String timeSpent;

        public String getSkHskCourseId() {
            return skHskCourseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public Integer getAbove80() {
            return above80;
        }

        public Integer getBetween50to80() {
            return between50to80;
        }

        public Integer getBelow50() {
            return below50;
        }

        public Double getAccuracy() {
            return accuracy;
        }

        public Integer getTotalLessonCount() {
            return totalLessonCount;
        }

        public Integer getCompletedLessonCount() {
            return completedLessonCount;
        }

        public String getTimeSpent() {
            return timeSpent;
        }
    }
}
