package com.elbenor.learning.custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of res/raw/countries.json. It travels between screens as a Serializable extra, so the
 * flag resolved by CountryUtils goes with it.
 */
public class Country implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * ISO 3166 alpha-2 code in lower case, e.g. "in".
     */
    @SerializedName("code")
    @Expose
    private String nameCode;
    /**
     * Dial code without "+", e.g. "91".
     */
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    private int flagResId;

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public void setFlagResId(int flagResId) {
        this.flagResId = flagResId;
    }
}
