/*
 * Fills the four @Inject fields of ProfileOverviewActivity from Dagger Providers. create only
 * wraps the providers. injectMembers takes one instance from each provider and writes it through
 * the static inject methods. Those methods assign the package-visible fields directly, so the
 * fields must stay non-private and in this package. Until injectMembers runs, profileFactory,
 * apiErrorHandler and both speech utilities are null in the activity.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileOverviewActivity_MembersInjector implements MembersInjector<ProfileOverviewActivity> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider;

  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  public ProfileOverviewActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.speechEvalautionUtilityProvider = speechEvalautionUtilityProvider;
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
  }

  public static MembersInjector<ProfileOverviewActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider) {
    return new ProfileOverviewActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider, speechEvalautionUtilityProvider, speechSynthesisUtilityProvider);
  }

  @Override
  public void injectMembers(ProfileOverviewActivity instance) {
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectSpeechEvalautionUtility(instance, speechEvalautionUtilityProvider.get());
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
  }

  /**
   * Each static method sets a single field. They can be called on their own to supply one
   * dependency without going through the providers.
   */
  public static void injectProfileFactory(ProfileOverviewActivity instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(ProfileOverviewActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectSpeechEvalautionUtility(ProfileOverviewActivity instance,
      SpeechEvalautionUtility speechEvalautionUtility) {
    instance.speechEvalautionUtility = speechEvalautionUtility;
  }

  public static void injectSpeechSynthesisUtility(ProfileOverviewActivity instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }
}
