/*
 * Describes one subscription offer: its period, old and new price texts, per-month amounts,
 * discount percentage, product id, and flags for selection and bestseller. It is built through its
 * constructor, which sets every field except isSelected. All prices are Strings, so no arithmetic
 * happens here.
 */
package com.elbenor.learning.models;

public class SubscriptionOfferModel {

    String offer_period;
    String old_offer;
    String new_offer;
    String amt_per_month;
    String cost_per_month;
    String offer_percentage;
    String productId;
    /**
     * isSelected is not a constructor parameter, so each offer starts false until setSelected is
     * called.
     */
    boolean isSelected;
    boolean isBestseller;

    /**
     * Parameter order differs from assignment order, but each value lands in its same-named field;
     * cost_per_month comes fifth and productId seventh, so swapping two String arguments still
     * compiles.
     */
    public SubscriptionOfferModel(String offer_period, String old_offer, String new_offer, String amt_per_month, String cost_per_month, String offer_percentage, String productId, boolean isBestseller) {
        this.offer_period = offer_period;
        this.old_offer = old_offer;
        this.new_offer = new_offer;
        this.amt_per_month = amt_per_month;
        this.offer_percentage = offer_percentage;
        this.isBestseller = isBestseller;
        this.productId = productId;
        this.cost_per_month = cost_per_month;

    }

    public String getOffer_period() {
        return offer_period;
    }

    public void setOffer_period(String offer_period) {
        this.offer_period = offer_period;
    }

    public String getOld_offer() {
        return old_offer;
    }

    public void setOld_offer(String old_offer) {
        this.old_offer = old_offer;
    }

    public String getNew_offer() {
        return new_offer;
    }

    public void setNew_offer(String new_offer) {
        this.new_offer = new_offer;
    }

    public String getAmt_per_month() {
        return amt_per_month;
    }

    public void setAmt_per_month(String amt_per_month) {
        this.amt_per_month = amt_per_month;
    }

    public String getOffer_percentage() {
        return offer_percentage;
    }

    public void setOffer_percentage(String offer_percentage) {
        this.offer_percentage = offer_percentage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isBestseller() {
        return isBestseller;
    }

    public void setBestseller(boolean bestseller) {
        isBestseller = bestseller;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCost_per_month() {
        return cost_per_month;
    }

    public void setCost_per_month(String cost_per_month) {
        this.cost_per_month = cost_per_month;
    }
}
