/*
 * Gson model of a user profile record in a profile picture update response. Each field is bound to
 * a JSON key by SerializedName, and Expose keeps it included when Gson is built to skip
 * unannotated fields. The getters and setters do no checking or conversion. Absent keys and JSON
 * nulls leave fields null.
 */
package com.elbenor.learning.responsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateProfilepicPojo implements Serializable {
    @SerializedName("sk_user_Id")
    @Expose
    private String skUserId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a String for text, a Double
     * for a number, a map for an object, or null. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("last_name")
    @Expose
    private Object lastName;
    /**
     * Separate from the "mobile_number" key below. Both keys are read independently, and this one
     * is typed String while the other is Object.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("added_by")
    @Expose
    private Object addedBy;
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("mode")
    @Expose
    private Object mode;
    @SerializedName("country_code")
    @Expose
    private Object countryCode;
    @SerializedName("occupation")
    @Expose
    private Object occupation;
    @SerializedName("purpose")
    @Expose
    private Object purpose;
    @SerializedName("proficiency")
    @Expose
    private Object proficiency;
    /**
     * A String field still accepts a JSON number, because Gson reads numbers into String fields as
     * text; for example, 25 becomes "25".
     */
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * The key spelling "referal_code" must match the JSON exactly; a corrected spelling would
     * leave this field null.
     */
    @SerializedName("referal_code")
    @Expose
    private String referalCode;
    /**
     * Stays null when the response only carries "mobile_no"; the two fields are never copied into
     * each other.
     */
    @SerializedName("mobile_number")
    @Expose
    private Object mobileNumber;
    @SerializedName("role_id")
    @Expose
    private Object roleId;
    @SerializedName("sk_admin_id")
    @Expose
    private Object skAdminId;

    public String getSkUserId() {
        return skUserId;
    }

    public void setSkUserId(String skUserId) {
        this.skUserId = skUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the raw Gson value, so a text last name comes back as a String and a missing one as
     * null.
     */
    public Object getLastName() {
        return lastName;
    }

    /**
     * Accepts any object. When this bean is serialized back to JSON, Gson writes the value by its
     * runtime type.
     */
    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(Object addedBy) {
        this.addedBy = addedBy;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getMode() {
        return mode;
    }

    public void setMode(Object mode) {
        this.mode = mode;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    public Object getPurpose() {
        return purpose;
    }

    public void setPurpose(Object purpose) {
        this.purpose = purpose;
    }

    public Object getProficiency() {
        return proficiency;
    }

    public void setProficiency(Object proficiency) {
        this.proficiency = proficiency;
    }

    /**
     * Returns the age as text, for example "25", so any arithmetic needs parsing first.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Object getRoleId() {
        return roleId;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public Object getSkAdminId() {
        return skAdminId;
    }

    /**
     * Like the other Object setters, this stores any value unchecked.
     */
    public void setSkAdminId(Object skAdminId) {
        this.skAdminId = skAdminId;
    }
}
