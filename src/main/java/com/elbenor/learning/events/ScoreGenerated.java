package com.elbenor.learning.events;

import com.elbenor.learning.utils.YichiAnalytics;

/**
 * Posted when a recording has been scored. The score is kept as text, as the analytics call takes
 * it.
 */
public class ScoreGenerated {

    private String word;
    private String score;
    private YichiAnalytics.ScreenName screenName;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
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
