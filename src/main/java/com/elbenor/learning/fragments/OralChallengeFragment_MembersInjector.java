/*
 * Fills OralChallengeFragment's two injected dependencies. The constructor or create stores one
 * Provider for each type. injectMembers asks each provider for an instance at injection time and
 * writes it into the fragment through the two static setters. Those setters can also be called
 * alone to set one field.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OralChallengeFragment's AudioScreenFactory and ApiErrorHandler. Both fields are written
 * directly, so they must stay non-private.
 */
public final class OralChallengeFragment_MembersInjector implements MembersInjector<OralChallengeFragment> {
  private final Provider<AudioScreenFactory> audioScreenFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public OralChallengeFragment_MembersInjector(
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.audioScreenFactoryProvider = audioScreenFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<OralChallengeFragment> create(
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new OralChallengeFragment_MembersInjector(audioScreenFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OralChallengeFragment instance) {
    // The audio factory is set before the error handler; neither depends on the other, and each
    // get() runs on every injectMembers call, not when this injector is built.
    injectAudioScreenFactory(instance, audioScreenFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectAudioScreenFactory(OralChallengeFragment instance,
      AudioScreenFactory audioScreenFactory) {
    instance.audioScreenFactory = audioScreenFactory;
  }

  public static void injectApiErrorHandler(OralChallengeFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
