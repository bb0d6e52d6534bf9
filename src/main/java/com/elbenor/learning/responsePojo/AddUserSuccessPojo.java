/*
 * Gson fills each field from the key named in its @SerializedName; keys missing from the reply
 * leave Strings null and userId 0. The user comes back with two ids, skUserId as text and userId
 * as a number. Every field except userId has a setter, so a copy rebuilt through setters carries
 * all details but that numeric id.
 */
package com.elbenor.learning.responsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user created by the add-user call. LoginSessionManager also fills one from
 * the stored session as the signed-in user's details.
 */
public class AddUserSuccessPojo {

    /**
     * The key keeps its capital "I", and Gson matches key names exactly, so "sk_user_id" would not
     * fill this field.
     */
    @SerializedName("sk_user_Id")
    @Expose
    private String skUserId;
    /**
     * Numeric user id. An absent id reads 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public String getSkUserId() {
        return skUserId;
    }

    public void setSkUserId(String skUserId) {
        this.skUserId = skUserId;
    }

    /**
     * An instance filled through setters, as from a stored session, reads 0 here because there is
     * no setter for userId.
     */
    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Holds whatever text the reply gives for the picture; no check is made here.
     */
    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
