/*
 * Listener contract of eleven callbacks with no implementation here. ListenFragment implements it
 * and passes itself to SpeechSynthesisUtility.initAudio as the listener, and it acts only on
 * playFinish; its other callbacks are empty.
 */
package com.elbenor.learning.interfaces;

import com.elbenor.learning.utility.iflytek.Result;

public interface SpeechInterface {
    void errorSpeech();
    void onEndOfSpeech();
    void onSpeakBegin();//Playing Speech
    void onSpeakPaused();
    void onSpeakResumed();
    void onSpeechResult(Result recognizerResult, String text, String sid);
    void onVolumeChanged(int volume);
    void playFinish();
    void timeUp();
    void updateTab(int position);
    void upadateScore(int score);
}
