package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds CourseViewRepo and the CourseViewFactory built on it, for the course and lesson screens.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class CourseViewModule {

    @Provides
    CourseViewRepo provideCourseViewRepository() {
        return new CourseViewRepo();
    }

    @Provides
    CourseViewFactory provideCourseViewFactory(CourseViewRepo courseViewRepo) {
        return new CourseViewFactory(courseViewRepo);
    }
}
