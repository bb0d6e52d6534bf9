/*
 * Dagger MembersInjector that sets CompleteProfileActivity's two @Inject fields, profileFactory
 * and apiErrorHandler, from providers given at construction. injectMembers takes one value from
 * each provider and assigns it through the static helpers, which can also be called on their own.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileActivity_MembersInjector implements MembersInjector<CompleteProfileActivity> {
    private final Provider<ProfileFactory> profileFactoryProvider;

    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    public CompleteProfileActivity_MembersInjector(
            Provider<ProfileFactory> profileFactoryProvider,
            Provider<ApiErrorHandler> apiErrorHandlerProvider) {
        this.profileFactoryProvider = profileFactoryProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    public static MembersInjector<CompleteProfileActivity> create(
            Provider<ProfileFactory> profileFactoryProvider,
            Provider<ApiErrorHandler> apiErrorHandlerProvider) {
        return new CompleteProfileActivity_MembersInjector(
                profileFactoryProvider, apiErrorHandlerProvider);
    }

    /**
     * Each call asks both providers again, so whether instances are shared depends on how the
     * providers are bound.
     */
    @Override
    public void injectMembers(CompleteProfileActivity instance) {
        injectProfileFactory(instance, profileFactoryProvider.get());
        injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    }

    /**
     * Assigns the field directly, which works because the activity's field is package-visible and
     * in the same package.
     */
    public static void injectProfileFactory(
            CompleteProfileActivity instance, ProfileFactory profileFactory) {
        instance.profileFactory = profileFactory;
    }

    public static void injectApiErrorHandler(
            CompleteProfileActivity instance, ApiErrorHandler apiErrorHandler) {
        instance.apiErrorHandler = apiErrorHandler;
    }
}
