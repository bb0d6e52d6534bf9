/*
 * Fills TheoryQuizFragment's two injected fields, quizViewFactory and apiErrorHandler, from the
 * Providers held since construction. injectMembers asks each Provider for a value on every call,
 * the factory first and then the error handler. It assigns each value through a static setter that
 * writes the package-visible field directly.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.QuizViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheoryQuizFragment_MembersInjector implements MembersInjector<TheoryQuizFragment> {
  private final Provider<QuizViewFactory> quizViewFactoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public TheoryQuizFragment_MembersInjector(Provider<QuizViewFactory> quizViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.quizViewFactoryProvider = quizViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<TheoryQuizFragment> create(
      Provider<QuizViewFactory> quizViewFactoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new TheoryQuizFragment_MembersInjector(quizViewFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TheoryQuizFragment instance) {
    // Provider.get runs once per injection, so whether fragments share instances depends on the
    // bindings behind the Providers.
    injectQuizViewFactory(instance, quizViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectQuizViewFactory(TheoryQuizFragment instance,
      QuizViewFactory quizViewFactory) {
    instance.quizViewFactory = quizViewFactory;
  }

  public static void injectApiErrorHandler(TheoryQuizFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
