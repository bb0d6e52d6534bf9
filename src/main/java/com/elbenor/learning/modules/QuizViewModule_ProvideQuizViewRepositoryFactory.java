/*
 * Gives a Dagger component the QuizViewRepo that QuizViewModule builds, routed through a static
 * helper that rejects null.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.QuizViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the QuizViewRepo of QuizViewModule. The binding is unscoped, so each call gives a new
 * repository.
 */
public final class QuizViewModule_ProvideQuizViewRepositoryFactory implements Factory<QuizViewRepo> {
  private final QuizViewModule module;

  public QuizViewModule_ProvideQuizViewRepositoryFactory(QuizViewModule module) {
    this.module = module;
  }

  @Override
  public QuizViewRepo get() {
    // Delegates to the static helper, so this path and direct static calls apply the same null
    // check.
    return provideQuizViewRepository(module);
  }

  public static QuizViewModule_ProvideQuizViewRepositoryFactory create(QuizViewModule module) {
    return new QuizViewModule_ProvideQuizViewRepositoryFactory(module);
  }

  public static QuizViewRepo provideQuizViewRepository(QuizViewModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideQuizViewRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
