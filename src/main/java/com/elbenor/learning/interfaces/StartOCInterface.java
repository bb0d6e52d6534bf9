/*
 * Declares fourteen operations with no implementation here. They cover playing and pausing text
 * with a fromLearn flag, playing a named sound, and taking a WaveFormView with its timer view and
 * recording layout. They also take a SpeechResponse, and open fragments, tips, popups, cards or a
 * settings bubble by level or position.
 */
package com.elbenor.learning.interfaces;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbenor.learning.custom.WaveFormView;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

public interface StartOCInterface {
    void playEvaluate(String text, boolean fromLearn);

    void alertTones();

    void alertAttempt();

    void playSound(String sound);

    void waveObject(WaveFormView waveFormView, TextView timerView, LinearLayout recordingLayout);

    void updateApi(SpeechResponse speechResponse);

    void startOcFragment(int levelFlag);

    void pauseAudio(String text, boolean fromLearn);

    void playAudio(String text, boolean fromLearn);

    void endEvaluation(int fragmentPosotion);

    void openTeacherTip();

    void fluencyPopup();

    void expandCard(int position);

    void showSettingsBubble();
}
