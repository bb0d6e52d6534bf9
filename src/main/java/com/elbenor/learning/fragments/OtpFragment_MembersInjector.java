/*
 * Fills OtpFragment's two @Inject fields from Dagger providers: injectMembers takes one
 * SignInFactory and one ApiErrorHandler and writes them directly into the package-visible fields.
 * The static inject methods let a caller set each field on its own, and create builds an injector
 * from the two providers.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.SignInFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<SignInFactory> signInFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public OtpFragment_MembersInjector(Provider<SignInFactory> signInFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.signInFactoryProvider = signInFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<SignInFactory> signInFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new OtpFragment_MembersInjector(signInFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a new object
    // depends on how the providers are scoped.
    injectSignInFactory(instance, signInFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectSignInFactory(OtpFragment instance, SignInFactory signInFactory) {
    instance.signInFactory = signInFactory;
  }

  public static void injectApiErrorHandler(OtpFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
