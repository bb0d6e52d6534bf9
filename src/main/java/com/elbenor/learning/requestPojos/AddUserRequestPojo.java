/*
 * Each field is bound by @SerializedName to a snake_case key of the request body, and @Expose
 * keeps it included when Gson is set to skip unexposed fields. Every value is a String, so age,
 * days and time go out as quoted text. Fields never set stay null, and Gson by default leaves null
 * fields out of the JSON, so a partly filled form sends only the keys it has. Last name, age,
 * referral code, added-by, updated-by, days and time have setters but no getters, so they can be
 * sent but not read back from this object.
 */
package com.elbenor.learning.requestPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The sign-up and profile form. The screens fill it step by step, pass it on as a Serializable
 * extra, keep it in LoginSessionManager, and send it through Gson as the body of the add-user and
 * update-profile calls. Days and time are the reminder schedule.
 */
public class AddUserRequestPojo implements Serializable {

    /**
     * Renaming a Java field is harmless, but changing a key string changes the body the server
     * receives.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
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
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("proficiency")
    @Expose
    private String proficiency;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * Kept as a String, so Gson writes it quoted, not as a JSON number.
     */
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * The key string must match the server's key exactly; the Java name follows it as spelled.
     */
    @SerializedName("referal_code")
    @Expose
    private String referalCode;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    /**
     * Stays null when no such id is set, and is then left out of the body.
     */
    @SerializedName("facebook_user_id")
    @Expose
    private String facebookUserId;
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("time")
    @Expose
    private String time;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Only a setter exists, so code that needs the last name back must keep its own copy.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getProficiency() {
        return proficiency;
    }

    public void setProficiency(String proficiency) {
        this.proficiency = proficiency;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public void setFacebookUserId(String facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
