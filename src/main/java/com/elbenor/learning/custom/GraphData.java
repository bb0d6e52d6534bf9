package com.elbenor.learning.custom;

/**
 * One slice of a CustomPie: its value on the pie's scale and its colour.
 */
public class GraphData {

    private final float value;
    private final int color;

    public GraphData(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
