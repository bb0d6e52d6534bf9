/*
 * Gives a Dagger component the SubscribtionsViewRepo built by SubscribtionViewModule. get() goes
 * through the static helper, which refuses a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.SubscribtionsViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SubscribtionsViewRepo of SubscribtionViewModule. The binding is unscoped, so each call
 * gives a new repository.
 */
public final class SubscribtionViewModule_ProvideSubscribtionsViewRepositoryFactory implements Factory<SubscribtionsViewRepo> {
  /**
   * The module that every get() delegates to, held for the life of this factory.
   */
  private final SubscribtionViewModule module;

  public SubscribtionViewModule_ProvideSubscribtionsViewRepositoryFactory(
      SubscribtionViewModule module) {
    this.module = module;
  }

  @Override
  public SubscribtionsViewRepo get() {
    return provideSubscribtionsViewRepository(module);
  }

  public static SubscribtionViewModule_ProvideSubscribtionsViewRepositoryFactory create(
      SubscribtionViewModule module) {
    return new SubscribtionViewModule_ProvideSubscribtionsViewRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance. Because get() uses it too, the null check below applies
   * on either path.
   */
  public static SubscribtionsViewRepo provideSubscribtionsViewRepository(
      SubscribtionViewModule instance) {
    return Preconditions.checkNotNull(instance.provideSubscribtionsViewRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
