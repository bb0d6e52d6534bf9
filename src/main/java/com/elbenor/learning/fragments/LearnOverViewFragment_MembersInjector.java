/*
 * Fills the two injected fields of LearnOverViewFragment from providers given at construction.
 * injectMembers asks each provider for an instance at call time, so whether the instances are
 * shared depends on how each provider is scoped. It assigns them directly into the fragment's
 * package-visible fields. The static inject methods perform the same single assignment for callers
 * that already hold the dependency.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.OverViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnOverViewFragment_MembersInjector
    implements MembersInjector<LearnOverViewFragment> {
  private final Provider<OverViewFactory> overViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public LearnOverViewFragment_MembersInjector(
      Provider<OverViewFactory> overViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.overViewFactoryProvider = overViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LearnOverViewFragment> create(
      Provider<OverViewFactory> overViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new LearnOverViewFragment_MembersInjector(overViewFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LearnOverViewFragment instance) {
    // The two assignments are independent of each other, so their order has no effect on the
    // result.
    injectOverViewFactory(instance, overViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectOverViewFactory(LearnOverViewFragment instance,
      OverViewFactory overViewFactory) {
    instance.overViewFactory = overViewFactory;
  }

  public static void injectApiErrorHandler(LearnOverViewFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
