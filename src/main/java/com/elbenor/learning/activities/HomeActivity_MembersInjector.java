/*
 * Sets HomeActivity's profileFactory and apiErrorHandler fields from Dagger providers. create
 * builds the injector from the two providers. injectMembers asks each provider for a value on
 * every call and assigns it through the static helpers, profile factory first. The static helpers
 * can also be called directly to set one field without a provider.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public HomeActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new HomeActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The providers are queried here, once for each call, so calling injectMembers again replaces
    // both fields with whatever the providers return at that time.
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity.profileFactory must not be private. A null
   * instance throws NullPointerException.
   */
  public static void injectProfileFactory(HomeActivity instance, ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(HomeActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
