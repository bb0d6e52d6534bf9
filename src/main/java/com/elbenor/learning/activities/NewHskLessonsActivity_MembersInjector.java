/*
 * Fills the two @Inject fields of NewHskLessonsActivity from their providers. injectMembers takes
 * one value from each provider and passes it to a static setter, which writes the field directly;
 * the fields therefore must not be private.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHskLessonsActivity_MembersInjector implements MembersInjector<NewHskLessonsActivity> {
  private final Provider<CourseViewFactory> courseViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public NewHskLessonsActivity_MembersInjector(
      Provider<CourseViewFactory> courseViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.courseViewFactoryProvider = courseViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<NewHskLessonsActivity> create(
      Provider<CourseViewFactory> courseViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new NewHskLessonsActivity_MembersInjector(
        courseViewFactoryProvider, apiErrorHandlerProvider);
  }

  /**
   * Each call asks both providers again, so whether the activity receives shared or fresh
   * instances depends on the providers' scope.
   */
  @Override
  public void injectMembers(NewHskLessonsActivity instance) {
    injectCourseViewFactory(instance, courseViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectCourseViewFactory(NewHskLessonsActivity instance,
      CourseViewFactory courseViewFactory) {
    instance.courseViewFactory = courseViewFactory;
  }

  public static void injectApiErrorHandler(NewHskLessonsActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
