/*
 * Gives ViewModelProvider a way to build the course view model with the repository it needs, since
 * the provider only knows the requested class.
 */
package com.elbenor.learning.networkUtils.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;
import com.elbenor.learning.networkUtils.viewModels.CourseViewViewModel;

/**
 * Creates CourseViewViewModel on the repository it is given.
 */
public class CourseViewFactory implements ViewModelProvider.Factory {
    /**
     * Shared by every view model this factory creates.
     */
    private final CourseViewRepo courseViewRepo;

    public CourseViewFactory(CourseViewRepo courseViewRepo) {
        this.courseViewRepo = courseViewRepo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for the class itself or a supertype like ViewModel; a request for a subclass fails.
        if (modelClass.isAssignableFrom(CourseViewViewModel.class)) {
            return (T) new CourseViewViewModel(courseViewRepo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
