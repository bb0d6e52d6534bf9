/*
 * Supplies a Dagger component with ProfileFactory objects. Each one wraps a ProfileRepo fetched
 * from the provider at that moment and passed to ProfileModule through the static null-checking
 * helper.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a ProfileRepo in a new ProfileFactory, the view-model factory the screens of ProfileModule
 * inject.
 */
public final class ProfileModule_ProvideProfileFactoryFactory implements Factory<ProfileFactory> {
  private final ProfileModule module;

  private final Provider<ProfileRepo> profileRepoProvider;

  public ProfileModule_ProvideProfileFactoryFactory(ProfileModule module,
      Provider<ProfileRepo> profileRepoProvider) {
    this.module = module;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileFactory get() {
    // The repository is fetched before the module call, so a failure in the repository provider
    // surfaces here before any ProfileFactory exists.
    return provideProfileFactory(module, profileRepoProvider.get());
  }

  public static ProfileModule_ProvideProfileFactoryFactory create(ProfileModule module,
      Provider<ProfileRepo> profileRepoProvider) {
    return new ProfileModule_ProvideProfileFactoryFactory(module, profileRepoProvider);
  }

  public static ProfileFactory provideProfileFactory(ProfileModule instance, ProfileRepo profileRepo) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileFactory(profileRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
