/*
 * Gives a Dagger component, through get(), the OverViewRepo that
 * OverviewModule.provideAudioScreenRepository() builds, after checking that the result is not
 * null.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.OverViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the OverViewRepo of OverviewModule. The binding is unscoped, so each call gives a new
 * repository.
 */
public final class OverviewModule_ProvideAudioScreenRepositoryFactory implements Factory<OverViewRepo> {
  private final OverviewModule module;

  /**
   * Keeps the module for later; nothing is built until get() runs.
   */
  public OverviewModule_ProvideAudioScreenRepositoryFactory(OverviewModule module) {
    this.module = module;
  }

  @Override
  public OverViewRepo get() {
    return provideAudioScreenRepository(module);
  }

  public static OverviewModule_ProvideAudioScreenRepositoryFactory create(OverviewModule module) {
    return new OverviewModule_ProvideAudioScreenRepositoryFactory(module);
  }

  /**
   * Static, so it can run without a factory instance. get() also goes through it, so the null
   * check lives in one place.
   */
  public static OverViewRepo provideAudioScreenRepository(OverviewModule instance) {
    return Preconditions.checkNotNull(instance.provideAudioScreenRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
