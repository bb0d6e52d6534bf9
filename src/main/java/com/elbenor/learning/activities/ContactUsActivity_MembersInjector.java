/*
 * Dagger injector for ContactUsActivity. It holds one provider per injected field. When
 * injectMembers runs, it writes a ProfileFactory and an ApiErrorHandler straight into the
 * activity's package-visible fields through the two static setters.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  /**
   * Providers are kept rather than instances, so nothing is obtained until an activity is
   * injected.
   */
  private final Provider<ProfileFactory> profileFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public ContactUsActivity_MembersInjector(Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.profileFactoryProvider = profileFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  /**
   * Factory that wraps both providers in a new injector.
   */
  public static MembersInjector<ContactUsActivity> create(
      Provider<ProfileFactory> profileFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new ContactUsActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
  }

  /**
   * Calls each provider's get() once per injected activity.
   */
  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The two fields are independent, so the order of these writes does not matter; both are set
    // before injectMembers returns.
    injectProfileFactory(instance, profileFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Static, so code that already holds a ProfileFactory can set the field without building an
   * injector.
   */
  public static void injectProfileFactory(ContactUsActivity instance,
      ProfileFactory profileFactory) {
    instance.profileFactory = profileFactory;
  }

  public static void injectApiErrorHandler(ContactUsActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
