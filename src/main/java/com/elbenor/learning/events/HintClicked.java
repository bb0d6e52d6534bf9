/*
 * Mutable holder of four values: which, word and score as strings, and a
 * YichiAnalytics.ScreenName. It has only the implicit no-argument constructor, so every field
 * stays null until its setter is called, and the setters may be called in any order.
 */
package com.elbenor.learning.events;

import com.elbenor.learning.utils.YichiAnalytics;

public class HintClicked {

    private String which;
    private String word;
    private String score;
    private YichiAnalytics.ScreenName screenName;

    public String getWhich() {
        return which;
    }

    public void setWhich(String which) {
        this.which = which;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public YichiAnalytics.ScreenName getScreenName() {
        return screenName;
    }

    public void setScreenName(YichiAnalytics.ScreenName screenName) {
        this.screenName = screenName;
    }
}
