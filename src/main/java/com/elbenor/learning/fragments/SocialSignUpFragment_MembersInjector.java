/*
 * Fills the two injected fields of a SocialSignUpFragment from providers held since construction.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * helpers, which write the fragment's package-visible fields directly.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.SignInFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSignUpFragment_MembersInjector implements MembersInjector<SocialSignUpFragment> {
  private final Provider<SignInFactory> signInFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public SocialSignUpFragment_MembersInjector(Provider<SignInFactory> signInFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.signInFactoryProvider = signInFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<SocialSignUpFragment> create(
      Provider<SignInFactory> signInFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new SocialSignUpFragment_MembersInjector(signInFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SocialSignUpFragment instance) {
    // Each call asks the provider again, so whether fragments share one instance depends on how
    // that provider is scoped.
    injectSignInFactory(instance, signInFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectSignInFactory(SocialSignUpFragment instance,
      SignInFactory signInFactory) {
    instance.signInFactory = signInFactory;
  }

  public static void injectApiErrorHandler(SocialSignUpFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
