/*
 * Supplies a Dagger component with OverViewFactory objects. get() pulls an OverViewRepo from the
 * provider and passes it to OverviewModule's provide method through the static helper, which
 * rejects a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.networkUtils.repositories.OverViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a OverViewRepo in a new OverViewFactory, the view-model factory the screens of
 * OverviewModule inject.
 */
public final class OverviewModule_ProvideAudioScreenFactoryFactory implements Factory<OverViewFactory> {
  private final OverviewModule module;

  /**
   * Read on every get() rather than once, so each OverViewFactory receives whatever repository the
   * provider yields at that call.
   */
  private final Provider<OverViewRepo> overViewRepoProvider;

  public OverviewModule_ProvideAudioScreenFactoryFactory(OverviewModule module,
      Provider<OverViewRepo> overViewRepoProvider) {
    this.module = module;
    this.overViewRepoProvider = overViewRepoProvider;
  }

  @Override
  public OverViewFactory get() {
    return provideAudioScreenFactory(module, overViewRepoProvider.get());
  }

  public static OverviewModule_ProvideAudioScreenFactoryFactory create(OverviewModule module,
      Provider<OverViewRepo> overViewRepoProvider) {
    return new OverviewModule_ProvideAudioScreenFactoryFactory(module, overViewRepoProvider);
  }

  public static OverViewFactory provideAudioScreenFactory(OverviewModule instance,
      OverViewRepo overViewRepo) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the screen.
    return Preconditions.checkNotNull(instance.provideAudioScreenFactory(overViewRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
