package com.elbenor.learning.events;

/**
 * Posted when a finished part is started again; which names the part ("oc" or "quiz").
 */
public class Revisit {

    private String which;

    public String getWhich() {
        return which;
    }

    public void setWhich(String which) {
        this.which = which;
    }
}
