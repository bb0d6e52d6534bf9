/*
 * Gives a Dagger component the TheoryViewRepo that TheoryViewModule builds, routed through a
 * static helper that rejects null.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.TheoryViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the TheoryViewRepo of TheoryViewModule. The binding is unscoped, so each call gives a new
 * repository.
 */
public final class TheoryViewModule_ProvideTheoryViewRepositoryFactory implements Factory<TheoryViewRepo> {
  private final TheoryViewModule module;

  public TheoryViewModule_ProvideTheoryViewRepositoryFactory(TheoryViewModule module) {
    this.module = module;
  }

  @Override
  public TheoryViewRepo get() {
    return provideTheoryViewRepository(module);
  }

  /**
   * Static way to obtain the factory; the module given here is the one that each later get()
   * calls.
   */
  public static TheoryViewModule_ProvideTheoryViewRepositoryFactory create(TheoryViewModule module) {
    return new TheoryViewModule_ProvideTheoryViewRepositoryFactory(module);
  }

  public static TheoryViewRepo provideTheoryViewRepository(TheoryViewModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTheoryViewRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
