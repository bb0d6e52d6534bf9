/*
 * Supplies ViewModelProvider with a sign-in view model built on the repository this factory was
 * constructed with.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.SignInRepo;
import com.elbenor.learning.networkUtils.viewModels.SignInViewModel;

/**
 * Creates SignInViewModel on the repository it is given.
 */
public class SignInFactory implements ViewModelProvider.Factory {
    /**
     * Every sign-in view model created here shares this one repo.
     */
    private final SignInRepo signInRepo;

    public SignInFactory(SignInRepo signInRepo) {
        this.signInRepo = signInRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for SignInViewModel or a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(SignInViewModel.class)) {
            return (T) new SignInViewModel(signInRepo);
        }
        // Other classes are rejected instead of being built with this repo.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
