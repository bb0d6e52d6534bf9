/*
 * Lets ViewModelProvider make the quiz view model with the repository passed to this factory. The
 * provider keeps the result, so create runs only when no instance is stored for that key.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.QuizViewRepo;
import com.elbenor.learning.networkUtils.viewModels.QuizViewModel;

/**
 * Creates QuizViewModel on the repository it is given.
 */
public class QuizViewFactory implements ViewModelProvider.Factory {
    private final QuizViewRepo quizViewRepo;

    public QuizViewFactory(QuizViewRepo quizViewRepo) {
        this.quizViewRepo = quizViewRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Holds for QuizViewModel and its supertypes, which keeps the unchecked cast sound.
        if (modelClass.isAssignableFrom(QuizViewModel.class)) {
            return (T) new QuizViewModel(quizViewRepo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
