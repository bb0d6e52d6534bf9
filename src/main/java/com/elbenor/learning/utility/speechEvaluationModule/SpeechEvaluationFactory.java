/*
 * Lets ViewModelProvider build SpeechEvaluationViewModel, whose constructor needs a repository, by
 * passing in the one held here; any class it cannot serve gets an IllegalArgumentException.
 */
package com.elbenor.learning.utility.speechEvaluationModule;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates SpeechEvaluationViewModel on the repository it is given.
 */
public class SpeechEvaluationFactory implements ViewModelProvider.Factory {
    private final SpeechEvaluationRepo speechEvaluationRepo;

    public SpeechEvaluationFactory(SpeechEvaluationRepo speechEvaluationRepo) {
        this.speechEvaluationRepo = speechEvaluationRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then receives
        // a SpeechEvaluationViewModel.
        if (modelClass.isAssignableFrom(SpeechEvaluationViewModel.class)) {
            return (T) new SpeechEvaluationViewModel(speechEvaluationRepo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
