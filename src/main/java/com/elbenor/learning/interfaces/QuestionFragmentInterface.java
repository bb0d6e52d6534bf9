package com.elbenor.learning.interfaces;

import com.elbenor.learning.models.QuizBean;

/**
 * Implemented by the quiz question fragments, so the option lists can report a choice and toggle
 * the next button.
 */
public interface QuestionFragmentInterface {
    void update_answer(QuizBean quizBean);

    void addOption(int option, String optionText, int order);

    void showNext();

    void hideNext();
}
