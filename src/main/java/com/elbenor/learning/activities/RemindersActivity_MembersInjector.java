/*
 * Dagger members injector that writes the two @Inject fields of RemindersActivity: the profile
 * factory and the API error handler. injectMembers takes a value from each provider on every call
 * and assigns it through the static helpers. Because those helpers set the fields directly, the
 * fields must stay non-private.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersActivity_MembersInjector implements MembersInjector<RemindersActivity> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public RemindersActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<RemindersActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new RemindersActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RemindersActivity instance) {
    // Each call asks the providers again, so whether the instance is shared is up to each
    // provider.
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectProfileFactory(RemindersActivity instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(RemindersActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
