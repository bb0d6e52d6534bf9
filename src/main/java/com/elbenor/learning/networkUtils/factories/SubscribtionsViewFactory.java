/*
 * Lets ViewModelProvider build SubscriptionsViewModel on the SubscribtionsViewRepo passed in,
 * which the provider could not supply itself.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.SubscribtionsViewRepo;
import com.elbenor.learning.networkUtils.viewModels.SubscriptionsViewModel;

/**
 * Creates SubscriptionsViewModel on the repository it is given.
 */
public class SubscribtionsViewFactory implements ViewModelProvider.Factory {
    /**
     * Kept for the life of the factory and handed to each view model it creates.
     */
    private final SubscribtionsViewRepo subscribtionsViewRepo;

    public SubscribtionsViewFactory(SubscribtionsViewRepo subscribtionsViewRepo) {
        this.subscribtionsViewRepo = subscribtionsViewRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches SubscriptionsViewModel itself or any supertype, so the returned object is always
        // a T.
        if (modelClass.isAssignableFrom(SubscriptionsViewModel.class)) {
            return (T) new SubscriptionsViewModel(subscribtionsViewRepo);
        }
        // Reached for subclasses and unrelated classes alike.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
