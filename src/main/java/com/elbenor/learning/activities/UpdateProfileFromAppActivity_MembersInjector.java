/*
 * Fills the two @Inject fields of UpdateProfileFromAppActivity from Dagger providers.
 * injectMembers takes one value from each provider on every call and hands it to the matching
 * static helper. Each helper writes the activity's field directly, so those fields must stay
 * non-private and in this package. create is a static factory that does the same as the
 * constructor.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFromAppActivity_MembersInjector implements MembersInjector<UpdateProfileFromAppActivity> {

    private final Provider<ProfileFactory> profileFactoryProvider;
    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    public UpdateProfileFromAppActivity_MembersInjector(
        Provider<ProfileFactory> profileFactoryProvider,
        Provider<ApiErrorHandler> apiErrorHandlerProvider) {
        this.profileFactoryProvider = profileFactoryProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    public static MembersInjector<UpdateProfileFromAppActivity> create(
        Provider<ProfileFactory> profileFactoryProvider,
        Provider<ApiErrorHandler> apiErrorHandlerProvider) {
        return new UpdateProfileFromAppActivity_MembersInjector(profileFactoryProvider, apiErrorHandlerProvider);
    }

    @Override
    public void injectMembers(UpdateProfileFromAppActivity instance) {
        // Provider.get runs at injection time, not at construction, so each injection asks the
        // graph again.
        injectProfileFactory(instance, profileFactoryProvider.get());
        injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    }

    public static void injectProfileFactory(UpdateProfileFromAppActivity instance,
        ProfileFactory profileFactory) {
        instance.profileFactory = profileFactory;
    }

    public static void injectApiErrorHandler(UpdateProfileFromAppActivity instance,
        ApiErrorHandler apiErrorHandler) {
        instance.apiErrorHandler = apiErrorHandler;
    }
}
