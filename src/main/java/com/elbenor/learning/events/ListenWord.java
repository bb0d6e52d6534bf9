/*
 * Same shape as HintClicked without the score: which and word as strings plus a
 * YichiAnalytics.ScreenName, each null until its setter runs, with setters callable in any order.
 */
package com.elbenor.learning.events;

import com.elbenor.learning.utils.YichiAnalytics;

public class ListenWord {

    private String which;
    private String word;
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

    public void setScreenName(YichiAnalytics.ScreenName screenName) {
        this.screenName = screenName;
    }

    public YichiAnalytics.ScreenName getScreenName() {
        return screenName;
    }
}
