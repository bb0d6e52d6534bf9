/*
 * Supplies a Dagger component with SubscribtionsViewFactory objects. get() takes a
 * SubscribtionsViewRepo from the provider and passes it to SubscribtionViewModule's provide method
 * through the static helper, which rejects a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.SubscribtionsViewFactory;
import com.elbenor.learning.networkUtils.repositories.SubscribtionsViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a SubscribtionsViewRepo in a new SubscribtionsViewFactory, the view-model factory the
 * screens of SubscribtionViewModule inject.
 */
public final class SubscribtionViewModule_ProvideSubscribtionsViewFactoryFactory implements Factory<SubscribtionsViewFactory> {
  private final SubscribtionViewModule module;

  /**
   * Consulted once per get(), so each factory wraps the repository the provider returns at that
   * call rather than one fixed at construction.
   */
  private final Provider<SubscribtionsViewRepo> subscribtionsViewRepoProvider;

  public SubscribtionViewModule_ProvideSubscribtionsViewFactoryFactory(
      SubscribtionViewModule module, Provider<SubscribtionsViewRepo> subscribtionsViewRepoProvider) {
    this.module = module;
    this.subscribtionsViewRepoProvider = subscribtionsViewRepoProvider;
  }

  @Override
  public SubscribtionsViewFactory get() {
    return provideSubscribtionsViewFactory(module, subscribtionsViewRepoProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It takes the same module and provider and
   * stores them unchanged.
   */
  public static SubscribtionViewModule_ProvideSubscribtionsViewFactoryFactory create(
      SubscribtionViewModule module, Provider<SubscribtionsViewRepo> subscribtionsViewRepoProvider) {
    return new SubscribtionViewModule_ProvideSubscribtionsViewFactoryFactory(module, subscribtionsViewRepoProvider);
  }

  public static SubscribtionsViewFactory provideSubscribtionsViewFactory(
      SubscribtionViewModule instance, SubscribtionsViewRepo subscribtionsViewRepo) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSubscribtionsViewFactory(subscribtionsViewRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
