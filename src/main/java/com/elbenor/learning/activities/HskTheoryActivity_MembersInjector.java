/*
 * Sets the four @Inject fields of HskTheoryActivity, each from its own Provider. injectMembers
 * calls get() on every provider once per injection and writes the results straight into the
 * activity's package-visible fields. The static inject methods set one field each and can be
 * called alone. onCreate asks for injection before it builds the audio view model from
 * audioScreenFactory, so that field must already be set at that point.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HskTheoryActivity_MembersInjector implements MembersInjector<HskTheoryActivity> {
  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  private final Provider<AudioScreenFactory> audioScreenFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CourseViewFactory> courseViewFactoryProvider;

  public HskTheoryActivity_MembersInjector(
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider) {
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
    this.audioScreenFactoryProvider = audioScreenFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.courseViewFactoryProvider = courseViewFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HskTheoryActivity> create(
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider) {
    return new HskTheoryActivity_MembersInjector(speechSynthesisUtilityProvider,
        audioScreenFactoryProvider, apiErrorHandlerProvider, courseViewFactoryProvider);
  }

  /**
   * Sets the fields in a fixed order: speech utility, audio factory, error handler, then course
   * factory.
   */
  @Override
  public void injectMembers(HskTheoryActivity instance) {
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
    injectAudioScreenFactory(instance, audioScreenFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCourseViewFactory(instance, courseViewFactoryProvider.get());
  }

  public static void injectSpeechSynthesisUtility(HskTheoryActivity instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }

  public static void injectAudioScreenFactory(HskTheoryActivity instance,
      AudioScreenFactory audioScreenFactory) {
    instance.audioScreenFactory = audioScreenFactory;
  }

  public static void injectApiErrorHandler(HskTheoryActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCourseViewFactory(HskTheoryActivity instance,
      CourseViewFactory courseViewFactory) {
    instance.courseViewFactory = courseViewFactory;
  }
}
