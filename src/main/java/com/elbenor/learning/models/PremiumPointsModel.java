package com.elbenor.learning.models;

/**
 * One line of the premium plan's benefit list on the subscription screen.
 */
public class PremiumPointsModel {

    private String point;

    public PremiumPointsModel(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }
}
