package com.elbenor.learning.events;

import com.elbenor.learning.utils.YichiAnalytics;

/**
 * Posted when a recording of a word starts. The hint count stays -1 unless it is set, which the
 * analytics call reads as "not counted".
 */
public class AudioRecorded {

    private String word;
    private int hint = -1;
    private YichiAnalytics.ScreenName screenName;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getHint() {
        return hint;
    }

    public void setHint(int hint) {
        this.hint = hint;
    }

    public YichiAnalytics.ScreenName getScreenName() {
        return screenName;
    }

    public void setScreenName(YichiAnalytics.ScreenName screenName) {
        this.screenName = screenName;
    }
}
