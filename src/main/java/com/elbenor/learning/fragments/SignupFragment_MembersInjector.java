/*
 * Injects SignupFragment's two package-visible fields, the sign-in view-model factory and the API
 * error handler, from Dagger providers. injectMembers takes one instance from each provider and
 * writes it through the static inject methods. Those methods also let each field be set on its
 * own, and create builds the injector from the two providers.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.SignInFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<SignInFactory> signInFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public SignupFragment_MembersInjector(Provider<SignInFactory> signInFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.signInFactoryProvider = signInFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<SignupFragment> create(
      Provider<SignInFactory> signInFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new SignupFragment_MembersInjector(signInFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Each provider is asked again on every call, so whether instances are shared across fragments
    // depends on their bindings.
    injectSignInFactory(instance, signInFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectSignInFactory(SignupFragment instance, SignInFactory signInFactory) {
    instance.signInFactory = signInFactory;
  }

  public static void injectApiErrorHandler(SignupFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
