/*
 * Supplies a Dagger component with CourseViewFactory objects. get() first pulls a CourseViewRepo
 * from the injected provider, then passes it to the module's provide method through the static
 * helper, which rejects a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.repositories.CourseViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a CourseViewRepo in a new CourseViewFactory, the view-model factory the screens of
 * CourseViewModule inject.
 */
public final class CourseViewModule_ProvideCourseViewFactoryFactory implements Factory<CourseViewFactory> {
  private final CourseViewModule module;

  /**
   * Asked once per get(). With the repository binding unscoped, each factory built gets its own
   * repository rather than a shared one.
   */
  private final Provider<CourseViewRepo> courseViewRepoProvider;

  public CourseViewModule_ProvideCourseViewFactoryFactory(CourseViewModule module,
      Provider<CourseViewRepo> courseViewRepoProvider) {
    this.module = module;
    this.courseViewRepoProvider = courseViewRepoProvider;
  }

  @Override
  public CourseViewFactory get() {
    return provideCourseViewFactory(module, courseViewRepoProvider.get());
  }

  public static CourseViewModule_ProvideCourseViewFactoryFactory create(CourseViewModule module,
      Provider<CourseViewRepo> courseViewRepoProvider) {
    return new CourseViewModule_ProvideCourseViewFactoryFactory(module, courseViewRepoProvider);
  }

  public static CourseViewFactory provideCourseViewFactory(CourseViewModule instance,
      CourseViewRepo courseViewRepo) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // to the screen.
    return Preconditions.checkNotNull(instance.provideCourseViewFactory(courseViewRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
