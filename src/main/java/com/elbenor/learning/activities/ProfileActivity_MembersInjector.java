/*
 * Fills ProfileActivity's two injected fields from Dagger providers. injectMembers asks each
 * provider for an instance and assigns it straight to the package-visible field. The static inject
 * methods let each field be set on its own.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public ProfileActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  /**
   * Wraps the two providers without calling them; instances are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new ProfileActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each call asks the provider again, so whether instances are reused depends on the provider.
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectProfileFactory(ProfileActivity instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(ProfileActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
