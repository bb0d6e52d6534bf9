/*
 * Fills four dependency fields of a ProfileOverViewFragment from Dagger providers: the constructor
 * or create stores the providers, and injectMembers asks each one for a value with get and assigns
 * it through a static per-field helper, in a fixed order. Because get runs on every injectMembers
 * call, whether repeated injections share instances depends on how each provider is scoped.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileOverViewFragment_MembersInjector
    implements MembersInjector<ProfileOverViewFragment> {
  /**
   * Providers are stored instead of values so that nothing is obtained until an instance is
   * injected.
   */
  private final Provider<OverViewFactory> overViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  private final Provider<LoginSessionManager> sessionManagerProvider;

  public ProfileOverViewFragment_MembersInjector(
      Provider<OverViewFactory> overViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<LoginSessionManager> sessionManagerProvider) {
    this.overViewFactoryProvider = overViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ProfileOverViewFragment> create(
      Provider<OverViewFactory> overViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<LoginSessionManager> sessionManagerProvider) {
    return new ProfileOverViewFragment_MembersInjector(
        overViewFactoryProvider, apiErrorHandlerProvider, speechSynthesisUtilityProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ProfileOverViewFragment instance) {
    // Each provider is queried in this order, so a provider that throws stops injection and leaves
    // the later fields unset.
    injectOverViewFactory(instance, overViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each helper assigns the field directly, so the fragment field cannot be private; a helper can
   * also be called on its own to set one dependency.
   */
  public static void injectOverViewFactory(ProfileOverViewFragment instance,
      OverViewFactory overViewFactory) {
    instance.overViewFactory = overViewFactory;
  }

  public static void injectApiErrorHandler(ProfileOverViewFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectSpeechSynthesisUtility(ProfileOverViewFragment instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }

  public static void injectSessionManager(ProfileOverViewFragment instance,
      LoginSessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
