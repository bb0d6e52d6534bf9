/*
 * Fills NewHskSubLessionActivity's two injected fields from Dagger providers. injectMembers asks
 * each provider for an instance on every call and assigns it straight to the package-visible
 * field. The static inject methods let a caller set either field on its own, and create is the
 * factory Dagger uses to build this injector.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHskSubLessionActivity_MembersInjector implements MembersInjector<NewHskSubLessionActivity> {
  // Whether get returns a shared or a fresh factory depends on how the binding is scoped.
  private final Provider<CourseViewFactory> courseViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public NewHskSubLessionActivity_MembersInjector(
      Provider<CourseViewFactory> courseViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.courseViewFactoryProvider = courseViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<NewHskSubLessionActivity> create(
      Provider<CourseViewFactory> courseViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new NewHskSubLessionActivity_MembersInjector(courseViewFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NewHskSubLessionActivity instance) {
    // The view model factory is set before the error handler; neither field depends on the other.
    injectCourseViewFactory(instance, courseViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectCourseViewFactory(NewHskSubLessionActivity instance,
      CourseViewFactory courseViewFactory) {
    instance.courseViewFactory = courseViewFactory;
  }

  public static void injectApiErrorHandler(NewHskSubLessionActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
