/*
 * Lets ViewModelProvider create the overview screen's view model around a repository the caller
 * chooses.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.OverViewRepo;
import com.elbenor.learning.networkUtils.viewModels.OverViewModel;

/**
 * Creates OverViewModel on the repository it is given.
 */
public class OverViewFactory implements ViewModelProvider.Factory {
    private final OverViewRepo overViewRepo;

    public OverViewFactory(OverViewRepo overViewRepo) {
        this.overViewRepo = overViewRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts the exact class and its supertypes, so asking for ViewModel.class also yields an
        // OverViewModel.
        if (modelClass.isAssignableFrom(OverViewModel.class)) {
            return (T) new OverViewModel(overViewRepo);
        }
        // Refuses classes it cannot build instead of returning null, which the @NonNull return
        // rules out.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
