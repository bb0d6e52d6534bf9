/*
 * Supplies a Dagger component with SignInFactory objects. SignInModule builds each one around a
 * SignInRepo that get() requests from the provider, and the static helper rejects a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.SignInFactory;
import com.elbenor.learning.networkUtils.repositories.SignInRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a SignInRepo in a new SignInFactory, the view-model factory the screens of SignInModule
 * inject.
 */
public final class SignInModule_ProvideSignInFactoryFactory implements Factory<SignInFactory> {
  private final SignInModule module;

  /**
   * Asked for a repository on every get(), so two SignInFactory instances do not share one unless
   * that provider hands back the same object.
   */
  private final Provider<SignInRepo> signInRepoProvider;

  public SignInModule_ProvideSignInFactoryFactory(SignInModule module,
      Provider<SignInRepo> signInRepoProvider) {
    this.module = module;
    this.signInRepoProvider = signInRepoProvider;
  }

  @Override
  public SignInFactory get() {
    return provideSignInFactory(module, signInRepoProvider.get());
  }

  public static SignInModule_ProvideSignInFactoryFactory create(SignInModule module,
      Provider<SignInRepo> signInRepoProvider) {
    return new SignInModule_ProvideSignInFactoryFactory(module, signInRepoProvider);
  }

  public static SignInFactory provideSignInFactory(SignInModule instance, SignInRepo signInRepo) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSignInFactory(signInRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
