/*
 * Gives a Dagger component the SignInRepo made by SignInModule, passing it through a static null
 * check.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.SignInRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SignInRepo of SignInModule. The binding is unscoped, so each call gives a new
 * repository.
 */
public final class SignInModule_ProvideSignInRepositoryFactory implements Factory<SignInRepo> {
  private final SignInModule module;

  /**
   * Only stores the module; the repository is created on each get(), not here.
   */
  public SignInModule_ProvideSignInRepositoryFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInRepo get() {
    return provideSignInRepository(module);
  }

  public static SignInModule_ProvideSignInRepositoryFactory create(SignInModule module) {
    return new SignInModule_ProvideSignInRepositoryFactory(module);
  }

  public static SignInRepo provideSignInRepository(SignInModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSignInRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
