package com.elbenor.learning.interfaces;

import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

/**
 * Operations of the theory lesson screen that its fragments call: move to the quiz or to the next
 * sub-lesson, play a sound and pass on an evaluation.
 */
public interface TheoryInterface {
    void updateApi(SpeechResponse response);

    void startQuizFragment();

    void NextSublesson();

    void Next(int i);

    void playSound(String audio);
}
