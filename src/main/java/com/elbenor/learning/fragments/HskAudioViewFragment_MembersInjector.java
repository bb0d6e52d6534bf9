/*
 * Dagger members injector for HskAudioViewFragment: it keeps one Provider per dependency, and
 * injectMembers takes a value from each and writes it into the fragment's field. The static inject
 * methods do the same field writes on their own, for callers that already hold the values.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HskAudioViewFragment's AudioScreenFactory and ApiErrorHandler. Both fields are written
 * directly, so they must stay non-private.
 */
public final class HskAudioViewFragment_MembersInjector implements MembersInjector<HskAudioViewFragment> {
  /**
   * Queried again on every injectMembers call, so whether fragments share one factory depends on
   * how the binding is scoped.
   */
  private final Provider<AudioScreenFactory> audioScreenFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public HskAudioViewFragment_MembersInjector(
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.audioScreenFactoryProvider = audioScreenFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<HskAudioViewFragment> create(
      Provider<AudioScreenFactory> audioScreenFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new HskAudioViewFragment_MembersInjector(audioScreenFactoryProvider, apiErrorHandlerProvider);
  }

  /**
   * The factory is written before the error handler, so if the first provider throws, neither
   * field is set.
   */
  @Override
  public void injectMembers(HskAudioViewFragment instance) {
    injectAudioScreenFactory(instance, audioScreenFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectAudioScreenFactory(HskAudioViewFragment instance,
      AudioScreenFactory audioScreenFactory) {
    instance.audioScreenFactory = audioScreenFactory;
  }

  public static void injectApiErrorHandler(HskAudioViewFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
