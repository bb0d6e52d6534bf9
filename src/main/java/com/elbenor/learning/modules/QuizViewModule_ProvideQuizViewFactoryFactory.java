/*
 * Supplies a Dagger component with QuizViewFactory objects. Each get() obtains a QuizViewRepo from
 * the provider, then lets QuizViewModule wrap it, and the static helper checks the result for
 * null.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.QuizViewFactory;
import com.elbenor.learning.networkUtils.repositories.QuizViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a QuizViewRepo in a new QuizViewFactory, the view-model factory the screens of
 * QuizViewModule inject.
 */
public final class QuizViewModule_ProvideQuizViewFactoryFactory implements Factory<QuizViewFactory> {
  private final QuizViewModule module;

  /**
   * A provider rather than a repository, so a fresh lookup happens per get() instead of one
   * repository being shared by every factory.
   */
  private final Provider<QuizViewRepo> quizViewRepoProvider;

  public QuizViewModule_ProvideQuizViewFactoryFactory(QuizViewModule module,
      Provider<QuizViewRepo> quizViewRepoProvider) {
    this.module = module;
    this.quizViewRepoProvider = quizViewRepoProvider;
  }

  @Override
  public QuizViewFactory get() {
    return provideQuizViewFactory(module, quizViewRepoProvider.get());
  }

  public static QuizViewModule_ProvideQuizViewFactoryFactory create(QuizViewModule module,
      Provider<QuizViewRepo> quizViewRepoProvider) {
    return new QuizViewModule_ProvideQuizViewFactoryFactory(module, quizViewRepoProvider);
  }

  public static QuizViewFactory provideQuizViewFactory(QuizViewModule instance,
      QuizViewRepo quizViewRepo) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuizViewFactory(quizViewRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
