/*
 * Assigns ListenActivity's three injected fields from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls get on each provider and
 * writes the results into the activity through static inject methods. Those methods assign the
 * fields directly, so the fields must stay non-private and in this package.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenActivity_MembersInjector implements MembersInjector<ListenActivity> {
  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  private final Provider<CourseViewFactory> courseViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public ListenActivity_MembersInjector(
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
    this.courseViewFactoryProvider = courseViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  /**
   * Static factory that returns the same result as calling the constructor with these providers.
   */
  public static MembersInjector<ListenActivity> create(
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new ListenActivity_MembersInjector(speechSynthesisUtilityProvider, courseViewFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ListenActivity instance) {
    // Each call to injectMembers asks every provider again. Whether that gives a new object
    // depends on the provider's binding. The fields are filled in this order: speech utility,
    // course view factory, error handler.
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
    injectCourseViewFactory(instance, courseViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Static so an activity's field can be set without an injector instance.
   */
  public static void injectSpeechSynthesisUtility(ListenActivity instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }

  public static void injectCourseViewFactory(ListenActivity instance,
      CourseViewFactory courseViewFactory) {
    instance.courseViewFactory = courseViewFactory;
  }

  public static void injectApiErrorHandler(ListenActivity instance, ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
