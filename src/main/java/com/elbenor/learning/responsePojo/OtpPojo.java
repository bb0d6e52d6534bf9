package com.elbenor.learning.responsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the user returned by the OTP, resend, verify and social login calls. It travels
 * to OtpFragment as a Serializable argument.
 *
 * flag tells the sign-up screens where to go: "0" the server refused (its message is shown),
 * "1" a known user (home), "2" a new user (profile completion).
 */
public class OtpPojo implements Serializable {

    @SerializedName("sk_user_Id")
    @Expose
    private String skUserId;
    /**
     * Numeric user id for analytics. An absent id reads 0, which the screens skip.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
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
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("facebook_user_id")
    @Expose
    private String facebookUserId;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("flag")
    @Expose
    private String flag;

    public String getSkUserId() {
        return skUserId;
    }

    public void setSkUserId(String skUserId) {
        this.skUserId = skUserId;
    }

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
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

    public String getProfilePic() {
        return profilePic;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getOtp() {
        return otp;
    }

    public String getFlag() {
        return flag;
    }
}
