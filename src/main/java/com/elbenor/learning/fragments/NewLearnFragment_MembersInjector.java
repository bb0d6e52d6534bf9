/*
 * Fills the two @Inject fields of NewLearnFragment, apiErrorHandler and courseViewFactory, from
 * providers given at construction. injectMembers asks each provider for its value at call time,
 * and the static inject methods write a single field directly, which needs those fields to stay
 * non-private in this package.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLearnFragment_MembersInjector implements MembersInjector<NewLearnFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CourseViewFactory> courseViewFactoryProvider;

  public NewLearnFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.courseViewFactoryProvider = courseViewFactoryProvider;
  }

  public static MembersInjector<NewLearnFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider) {
    return new NewLearnFragment_MembersInjector(apiErrorHandlerProvider, courseViewFactoryProvider);
  }

  @Override
  public void injectMembers(NewLearnFragment instance) {
    // The providers are queried on every injection, so their scope decides whether instances are
    // shared.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCourseViewFactory(instance, courseViewFactoryProvider.get());
  }

  public static void injectApiErrorHandler(NewLearnFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCourseViewFactory(NewLearnFragment instance,
      CourseViewFactory courseViewFactory) {
    instance.courseViewFactory = courseViewFactory;
  }
}
