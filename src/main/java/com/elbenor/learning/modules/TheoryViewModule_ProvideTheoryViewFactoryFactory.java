/*
 * Supplies a Dagger component with TheoryViewFactory objects. Each get() first obtains a
 * TheoryViewRepo from the provider, then has TheoryViewModule wrap it, with the static helper
 * checking that the result is not null.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.TheoryViewFactory;
import com.elbenor.learning.networkUtils.repositories.TheoryViewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a TheoryViewRepo in a new TheoryViewFactory, the view-model factory the screens of
 * TheoryViewModule inject.
 */
public final class TheoryViewModule_ProvideTheoryViewFactoryFactory implements Factory<TheoryViewFactory> {
  private final TheoryViewModule module;

  private final Provider<TheoryViewRepo> theoryViewRepoProvider;

  public TheoryViewModule_ProvideTheoryViewFactoryFactory(TheoryViewModule module,
      Provider<TheoryViewRepo> theoryViewRepoProvider) {
    this.module = module;
    this.theoryViewRepoProvider = theoryViewRepoProvider;
  }

  @Override
  public TheoryViewFactory get() {
    // Order matters here: the repository is resolved before the module method runs, since that
    // method needs it as its argument.
    return provideTheoryViewFactory(module, theoryViewRepoProvider.get());
  }

  public static TheoryViewModule_ProvideTheoryViewFactoryFactory create(TheoryViewModule module,
      Provider<TheoryViewRepo> theoryViewRepoProvider) {
    return new TheoryViewModule_ProvideTheoryViewFactoryFactory(module, theoryViewRepoProvider);
  }

  public static TheoryViewFactory provideTheoryViewFactory(TheoryViewModule instance,
      TheoryViewRepo theoryViewRepo) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTheoryViewFactory(theoryViewRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
