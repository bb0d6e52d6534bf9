/*
 * Carries one purchase transaction record between JSON and Java through Gson, with each field tied
 * to a snake_case key by its SerializedName. Every value, including the amount, date and time, is
 * kept as a String, so callers parse them themselves. Being Serializable, a record can also be put
 * into a Bundle or Intent.
 */
package com.elbenor.learning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseBean implements Serializable {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; every
     * field here carries it, so all ten are included either way.
     */
    @Expose
    @SerializedName("sk_user_Id")
    private String skUserId;
    @Expose
    @SerializedName("sk_hsk_course_Id")
    private String skHskCourseId;
    @Expose
    @SerializedName("level_id")
    private String levelId;
    @Expose
    @SerializedName("sk_tran_id")
    private String skTranId;
    /**
     * The amount is kept as text, so no currency or decimal format is enforced here; a caller
     * converting it must handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("tran_date")
    private String tranDate;
    @Expose
    @SerializedName("tran_time")
    private String tranTime;
    @Expose
    @SerializedName("tran_summary")
    private String tranSummary;
    @Expose
    @SerializedName("payment_ack")
    private String paymentAck;
    @Expose
    @SerializedName("tran_status")
    private String tranStatus;

    public String getSkUserId() {
        return skUserId;
    }

    public void setSkUserId(String skUserId) {
        this.skUserId = skUserId;
    }

    public String getSkHskCourseId() {
        return skHskCourseId;
    }

    public void setSkHskCourseId(String skHskCourseId) {
        this.skHskCourseId = skHskCourseId;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getSkTranId() {
        return skTranId;
    }

    public void setSkTranId(String skTranId) {
        this.skTranId = skTranId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public String getTranSummary() {
        return tranSummary;
    }

    public void setTranSummary(String tranSummary) {
        this.tranSummary = tranSummary;
    }

    public String getPaymentAck() {
        return paymentAck;
    }

    public void setPaymentAck(String paymentAck) {
        this.paymentAck = paymentAck;
    }

    public String getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }
}
