/*
 * Mutable holder for the streak record. Setters fill it, and Gson writes each field under its
 * @SerializedName key, so the Java names never reach the server. Any field left unset stays null,
 * and Gson by default leaves null fields out of the JSON.
 */
package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The learner's streak as LoginSessionManager keeps it. It is sent through Gson as the body of the
 * streak update call.
 */
public class UpdateStreaks {

    /**
     * Has a setter but no getter, so it can only be read back through the serialized JSON.
     */
    @SerializedName("time_spent")
    @Expose
    private String timeSpent;
    @SerializedName("streak")
    @Expose
    private String streak;
    @SerializedName("last_visited_date")
    @Expose
    private String lastVisitedDate;
    /**
     * Sent under the key fk_hsk_course_Id, which differs from the Java name.
     */
    @SerializedName("fk_hsk_course_Id")
    @Expose
    private String courseId;

    public void setTimeSpent(String timeSpent) {
        this.timeSpent = timeSpent;
    }

    public String getStreak() {
        return streak;
    }

    public void setStreak(String streak) {
        this.streak = streak;
    }

    public String getLastVisitedDate() {
        return lastVisitedDate;
    }

    public void setLastVisitedDate(String lastVisitedDate) {
        this.lastVisitedDate = lastVisitedDate;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
