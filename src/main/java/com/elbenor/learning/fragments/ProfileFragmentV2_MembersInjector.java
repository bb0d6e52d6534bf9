/*
 * Writes the two injected dependencies of ProfileFragmentV2, the ViewModel factory and the API
 * error handler. It takes one value from each Provider and assigns the fragment's package-visible
 * fields directly. injectMembers runs the two static setters in order, and create is a static
 * alternative to the constructor.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentV2_MembersInjector implements MembersInjector<ProfileFragmentV2> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public ProfileFragmentV2_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<ProfileFragmentV2> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new ProfileFragmentV2_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileFragmentV2 instance) {
    // Each call asks the providers again, so whether fragments share one instance depends on the
    // provider's scope.
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectProfileFactory(ProfileFragmentV2 instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(ProfileFragmentV2 instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
