/*
 * Sets QuizFragment's two injected fields from Dagger providers. injectMembers takes one value
 * from each provider, factory first and then error handler, and writes it through a static helper
 * that assigns the field directly. Direct assignment only works because those fields in
 * QuizFragment are not private.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.QuizViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<QuizViewFactory> quizViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public QuizFragment_MembersInjector(Provider<QuizViewFactory> quizViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.quizViewFactoryProvider = quizViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<QuizViewFactory> quizViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new QuizFragment_MembersInjector(quizViewFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // Whether get() returns a new or a shared instance depends on how each provider is bound.
    injectQuizViewFactory(instance, quizViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectQuizViewFactory(QuizFragment instance,
      QuizViewFactory quizViewFactory) {
    // Plain field assignment with no null check, so whatever the provider returns is stored as it
    // is.
    instance.quizViewFactory = quizViewFactory;
  }

  public static void injectApiErrorHandler(QuizFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
