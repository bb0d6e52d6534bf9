/*
 * Sets QuizOverViewFragment's four injected fields from Dagger providers: the overview factory,
 * the API error handler, the speech synthesis utility and the login session manager. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs.
 * injectMembers then takes one value from each provider and assigns it through a static helper
 * that writes the field directly. The target fields must therefore be visible within the package.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizOverViewFragment_MembersInjector implements MembersInjector<QuizOverViewFragment> {
  private final Provider<OverViewFactory> overViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  private final Provider<LoginSessionManager> sessionManagerProvider;

  public QuizOverViewFragment_MembersInjector(Provider<OverViewFactory> overViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<LoginSessionManager> sessionManagerProvider) {
    this.overViewFactoryProvider = overViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<QuizOverViewFragment> create(
      Provider<OverViewFactory> overViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider,
      Provider<LoginSessionManager> sessionManagerProvider) {
    // The arguments must be given in the same order as the constructor parameters, because all
    // four are Provider types and a swap inside the same type would still compile.
    return new QuizOverViewFragment_MembersInjector(overViewFactoryProvider, apiErrorHandlerProvider, speechSynthesisUtilityProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(QuizOverViewFragment instance) {
    // Injection order is factory, error handler, speech utility, then session manager; each
    // provider's get() is called once per injection.
    injectOverViewFactory(instance, overViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectOverViewFactory(QuizOverViewFragment instance,
      OverViewFactory overViewFactory) {
    instance.overViewFactory = overViewFactory;
  }

  public static void injectApiErrorHandler(QuizOverViewFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectSpeechSynthesisUtility(QuizOverViewFragment instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }

  public static void injectSessionManager(QuizOverViewFragment instance,
      LoginSessionManager sessionManager) {
    // The fragment receives its session manager from the injector here, rather than building its
    // own in its lifecycle.
    instance.sessionManager = sessionManager;
  }
}
