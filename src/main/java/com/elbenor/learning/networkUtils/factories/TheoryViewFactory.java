/*
 * Gives ViewModelProvider a theory view model built on the repository passed to this factory. The
 * provider calls create only when its store holds no instance for the key.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.TheoryViewRepo;
import com.elbenor.learning.networkUtils.viewModels.TheoryViewModel;

/**
 * Creates TheoryViewModel on the repository it is given.
 */
public class TheoryViewFactory implements ViewModelProvider.Factory {
    private final TheoryViewRepo theoryViewRepo;

    public TheoryViewFactory(TheoryViewRepo theoryViewRepo) {
        this.theoryViewRepo = theoryViewRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for TheoryViewModel or a supertype; the cast below relies on it.
        if (modelClass.isAssignableFrom(TheoryViewModel.class)) {
            return (T) new TheoryViewModel(theoryViewRepo);
        }
        // The message names the class that was refused.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
