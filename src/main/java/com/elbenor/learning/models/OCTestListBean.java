package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The oral challenge results OralChallengeFragment sends through Gson as the body of the oral
 * challenge update call: the score of each audio entry spoken.
 */
public class OCTestListBean {

    @SerializedName("oc_list")
    @Expose
    private ArrayList<TestOcList> ocList;

    public OCTestListBean(ArrayList<TestOcList> ocList) {
        this.ocList = ocList;
    }

    /**
     * One spoken entry: its audio id and the score, as text.
     */
    public static class TestOcList {

        @SerializedName("sk_hsk_audio_Id")
        @Expose
        private String skHskAudioId;
        @SerializedName("audio_score")
        @Expose
        private String audioScore;

        public TestOcList(String skHskAudioId, String audioScore) {
            this.skHskAudioId = skHskAudioId;
            this.audioScore = audioScore;
        }
    }
}
