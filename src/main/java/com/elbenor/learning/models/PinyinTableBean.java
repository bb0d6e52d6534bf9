package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pinyin table read from res/raw/pinyintable: its tones in the order the initials and
 * finals screens index them.
 */
public class PinyinTableBean {

    @SerializedName("tones")
    @Expose
    private List<Tone> tones = null;

    public List<Tone> getTones() {
        return tones;
    }

    /**
     * One sound of the table: its pinyin and the address of its recording.
     */
    public static class Tone {

        @SerializedName("alphabet")
        @Expose
        private String alphabet;
        @SerializedName("end_point")
        @Expose
        private String endPoint;

        public String getAlphabet() {
            return alphabet;
        }

        public String getEndPoint() {
            return endPoint;
        }
    }
}
