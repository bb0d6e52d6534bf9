package com.elbenor.learning.sessionManagers;

/**
 * The learner's display and playback settings as LoginSessionManager keeps them: whether
 * characters and English meanings are shown, and the playback speed.
 */
public class SettingsPojo {

    private boolean isChar;
    private boolean isEng;
    private int speed;

    public boolean getIsChar() {
        return isChar;
    }

    public void setIsChar(boolean isChar) {
        this.isChar = isChar;
    }

    public boolean getIsEng() {
        return isEng;
    }

    public void setIsEng(boolean isEng) {
        this.isEng = isEng;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
