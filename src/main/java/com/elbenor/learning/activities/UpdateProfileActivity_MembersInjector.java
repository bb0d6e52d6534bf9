/*
 * Fills the activity's two @Inject fields, profileFactory and apiErrorHandler, from Dagger
 * providers. injectMembers asks each provider for a value and writes it straight into the
 * package-private field through the static inject methods, which is why this class shares the
 * activity's package. The activity requests injection through AndroidInjection.inject in onCreate,
 * and both fields stay null until injection runs.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public UpdateProfileActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<UpdateProfileActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new UpdateProfileActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    // Provider.get runs on every call here, so an unscoped provider can hand out a fresh instance
    // for each injection.
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectProfileFactory(UpdateProfileActivity instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(UpdateProfileActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
