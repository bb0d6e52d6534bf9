package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.List;

/**
 * Gson model of the audio view call: the audio entries of one sub-lesson with the learner's
 * scores. hasRole "1" marks a two-role dialogue for the oral challenge; lastAudioId is the entry
 * the learner stopped at.
 */
public class AudioViewBean {

    @SerializedName("sublesson_name")
    @Expose
    private String sublesson_name;
    @SerializedName("has_role")
    @Expose
    private String hasRole;
    @SerializedName("last_audio_id")
    @Expose
    private String lastAudioId;
    /**
     * Coins earned on this sub-lesson.
     */
    @SerializedName("total_points")
    @Expose
    private Integer totalPoints;
    /**
     * Public because LearnQuiz reads the list as a field.
     */
    @SerializedName("audio_list")
    @Expose
    public List<SpeechResponse> audiolist = null;

    public String getSublesson_name() {
        return sublesson_name;
    }

    public String getHasRole() {
        return hasRole;
    }

    public String getLastAudioId() {
        return lastAudioId;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public List<SpeechResponse> getAudiolist() {
        return audiolist;
    }
}
