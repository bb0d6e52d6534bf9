package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the score update reply: the coins the attempt earned and where the server keeps
 * the recording.
 */
public class UpdateScoreBean {

    @SerializedName("earned_coins")
    @Expose
    private Integer earnedCoins;
    @SerializedName("audio_score")
    @Expose
    private String score;
    @SerializedName("user_audio_file")
    @Expose
    private String userAudioFile;

    public Integer getEarnedCoins() {
        return earnedCoins;
    }

    public String getScore() {
        return score;
    }

    public String getUserAudioFile() {
        return userAudioFile;
    }
}
