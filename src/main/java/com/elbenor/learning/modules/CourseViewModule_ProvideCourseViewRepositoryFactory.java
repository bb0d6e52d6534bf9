/*
 * Supplies a Dagger component with the CourseViewRepo built by CourseViewModule, going through the
 * static helper so that a null result is refused.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the CourseViewRepo of CourseViewModule. The binding is unscoped, so each call gives a new
 * repository.
 */
public final class CourseViewModule_ProvideCourseViewRepositoryFactory implements Factory<CourseViewRepo> {
  private final CourseViewModule module;

  public CourseViewModule_ProvideCourseViewRepositoryFactory(CourseViewModule module) {
    this.module = module;
  }

  @Override
  public CourseViewRepo get() {
    return provideCourseViewRepository(module);
  }

  public static CourseViewModule_ProvideCourseViewRepositoryFactory create(CourseViewModule module) {
    // The component gets its instance here; the module passed in is kept for the life of this
    // factory.
    return new CourseViewModule_ProvideCourseViewRepositoryFactory(module);
  }

  public static CourseViewRepo provideCourseViewRepository(CourseViewModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCourseViewRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
