/*
 * Keeps one Provider for each of HskTheoryLearnFragment's dependencies. injectMembers pulls a
 * value from each and writes it straight into the fragment's field. The static inject methods
 * perform the same writes on their own, for callers that already have the values.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.TheoryViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HskTheoryLearnFragment's TheoryViewFactory and ApiErrorHandler. Both fields are written
 * directly, so they must stay non-private.
 */
public final class HskTheoryLearnFragment_MembersInjector implements MembersInjector<HskTheoryLearnFragment> {
  /**
   * Queried on each injectMembers call, so each fragment gets whatever the binding's scope yields.
   */
  private final Provider<TheoryViewFactory> theoryViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public HskTheoryLearnFragment_MembersInjector(
      Provider<TheoryViewFactory> theoryViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.theoryViewFactoryProvider = theoryViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<HskTheoryLearnFragment> create(
      Provider<TheoryViewFactory> theoryViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new HskTheoryLearnFragment_MembersInjector(theoryViewFactoryProvider, apiErrorHandlerProvider);
  }

  /**
   * The factory must be in place before onViewCreated, because callTheoryApi hands it to
   * ViewModelProvider. A provider that throws leaves any field after it unset.
   */
  @Override
  public void injectMembers(HskTheoryLearnFragment instance) {
    injectTheoryViewFactory(instance, theoryViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectTheoryViewFactory(HskTheoryLearnFragment instance,
      TheoryViewFactory theoryViewFactory) {
    instance.theoryViewFactory = theoryViewFactory;
  }

  public static void injectApiErrorHandler(HskTheoryLearnFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
