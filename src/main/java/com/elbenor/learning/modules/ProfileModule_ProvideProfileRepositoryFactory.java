/*
 * Gives a Dagger component the ProfileRepo built by ProfileModule, through a static helper that
 * refuses a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ProfileRepo of ProfileModule. The binding is unscoped, so each call gives a new
 * repository.
 */
public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepo> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileRepo get() {
    return provideProfileRepository(module);
  }

  /**
   * Static entry point for obtaining the factory; the module passed in is the one that every get()
   * will use.
   */
  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module);
  }

  public static ProfileRepo provideProfileRepository(ProfileModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProfileRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
