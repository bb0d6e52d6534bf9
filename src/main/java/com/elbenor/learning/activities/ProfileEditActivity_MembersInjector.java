/*
 * Fills the two dependency fields of a ProfileEditActivity from Dagger providers. The constructor
 * or create captures one provider per field, and injectMembers takes a value from each and passes
 * it to the static inject methods. Those methods write the activity's fields directly, so the
 * fields must be visible from this package.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public ProfileEditActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new ProfileEditActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectProfileFactory(ProfileEditActivity instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(ProfileEditActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
