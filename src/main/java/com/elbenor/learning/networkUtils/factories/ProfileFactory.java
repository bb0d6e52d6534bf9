/*
 * Builds the profile view model for ViewModelProvider and passes in the repository given to this
 * factory, so the caller decides which repo the screen talks to.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.ProfileRepo;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;

/**
 * Creates ProfileViewModel on the repository it is given.
 */
public class ProfileFactory implements ViewModelProvider.Factory {
    private final ProfileRepo profileRepo;

    public ProfileFactory(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only the view model's class or a supertype of it passes this check.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(profileRepo);
        }
        // A subclass or an unrelated class ends here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
