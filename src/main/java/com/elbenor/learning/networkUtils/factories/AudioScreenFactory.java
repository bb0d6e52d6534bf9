/*
 * Lets ViewModelProvider build the audio screen's view model around a repository supplied from
 * outside, which the provider cannot pass in by itself.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.AudioScreenRepo;
import com.elbenor.learning.networkUtils.viewModels.AudioScreenViewModel;

/**
 * Creates AudioScreenViewModel on the repository it is given.
 */
public class AudioScreenFactory implements ViewModelProvider.Factory {
    private final AudioScreenRepo audioScreenRepo;

    public AudioScreenFactory(AudioScreenRepo audioScreenRepo) {
        this.audioScreenRepo = audioScreenRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for the view model's own class and for any supertype such as ViewModel, so the
        // cast below holds.
        if (modelClass.isAssignableFrom(AudioScreenViewModel.class)) {
            return (T) new AudioScreenViewModel(audioScreenRepo);
        }
        // Any other class is refused rather than built without the repository.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
