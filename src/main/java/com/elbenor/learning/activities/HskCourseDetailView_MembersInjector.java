/*
 * Fills six fields of HskCourseDetailView from Dagger providers: the audio screen factory, speech
 * evaluation factory, speech evaluation utility, speech synthesis utility, API error handler and
 * course view factory. The constructor and create both take the providers in that order. All six
 * types differ, so passing them in the wrong order does not compile. injectMembers asks each
 * provider for a value and assigns the values in that same order through per-field static helpers.
 * Each helper can also be called on its own to set one field.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HskCourseDetailView_MembersInjector implements MembersInjector<HskCourseDetailView> {
  private final Provider<AudioScreenFactory> audioScreenFactoryProvider;

  private final Provider<SpeechEvaluationFactory> speechEvaluationFactoryProvider;

  private final Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider;

  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CourseViewFactory> courseViewFactoryProvider;

  /**
   * Stores the providers unchanged; no provider is queried until injectMembers runs.
   */
  public HskCourseDetailView_MembersInjector(Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<SpeechEvaluationFactory> speechEvaluationFactoryProvider,
      Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider) {
    this.audioScreenFactoryProvider = audioScreenFactoryProvider;
    this.speechEvaluationFactoryProvider = speechEvaluationFactoryProvider;
    this.speechEvalautionUtilityProvider = speechEvalautionUtilityProvider;
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.courseViewFactoryProvider = courseViewFactoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it takes the same arguments in the same
   * order.
   */
  public static MembersInjector<HskCourseDetailView> create(
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<SpeechEvaluationFactory> speechEvaluationFactoryProvider,
      Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CourseViewFactory> courseViewFactoryProvider) {
    return new HskCourseDetailView_MembersInjector(audioScreenFactoryProvider, speechEvaluationFactoryProvider, speechEvalautionUtilityProvider, speechSynthesisUtilityProvider, apiErrorHandlerProvider, courseViewFactoryProvider);
  }

  @Override
  public void injectMembers(HskCourseDetailView instance) {
    injectAudioScreenFactory(instance, audioScreenFactoryProvider.get());
    injectSpeechEvaluationFactory(instance, speechEvaluationFactoryProvider.get());
    injectSpeechEvalautionUtility(instance, speechEvalautionUtilityProvider.get());
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCourseViewFactory(instance, courseViewFactoryProvider.get());
  }

  /**
   * Each helper writes one field directly, so those fields in HskCourseDetailView must not be
   * private. The instance is not checked, so a null instance throws NullPointerException.
   */
  public static void injectAudioScreenFactory(HskCourseDetailView instance,
      AudioScreenFactory audioScreenFactory) {
    instance.audioScreenFactory = audioScreenFactory;
  }

  public static void injectSpeechEvaluationFactory(HskCourseDetailView instance,
      SpeechEvaluationFactory speechEvaluationFactory) {
    instance.speechEvaluationFactory = speechEvaluationFactory;
  }

  public static void injectSpeechEvalautionUtility(HskCourseDetailView instance,
      SpeechEvalautionUtility speechEvalautionUtility) {
    instance.speechEvalautionUtility = speechEvalautionUtility;
  }

  public static void injectSpeechSynthesisUtility(HskCourseDetailView instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }

  public static void injectApiErrorHandler(HskCourseDetailView instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCourseViewFactory(HskCourseDetailView instance,
      CourseViewFactory courseViewFactory) {
    // This is the last of the six assignments; injectMembers calls it after the API error handler
    // is set.
    instance.courseViewFactory = courseViewFactory
        ;
  }
}
