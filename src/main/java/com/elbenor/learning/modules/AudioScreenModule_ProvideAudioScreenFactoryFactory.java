/*
 * Dagger's provider for AudioScreenFactory. Each call to get() asks the repository provider for a
 * repository and passes it to the module method. Because AudioScreenModule is unscoped, every
 * get() builds a new factory over a new repository.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.repositories.AudioScreenRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a AudioScreenRepo in a new AudioScreenFactory, the view-model factory the screens of
 * AudioScreenModule inject.
 */
public final class AudioScreenModule_ProvideAudioScreenFactoryFactory implements Factory<AudioScreenFactory> {
  private final AudioScreenModule module;

  private final Provider<AudioScreenRepo> audioScreenRepoProvider;

  public AudioScreenModule_ProvideAudioScreenFactoryFactory(AudioScreenModule module,
      Provider<AudioScreenRepo> audioScreenRepoProvider) {
    this.module = module;
    this.audioScreenRepoProvider = audioScreenRepoProvider;
  }

  @Override
  public AudioScreenFactory get() {
    // The repository is fetched here, at each get(), not when the provider is constructed.
    return provideAudioScreenFactory(module, audioScreenRepoProvider.get());
  }

  public static AudioScreenModule_ProvideAudioScreenFactoryFactory create(AudioScreenModule module,
      Provider<AudioScreenRepo> audioScreenRepoProvider) {
    return new AudioScreenModule_ProvideAudioScreenFactoryFactory(module, audioScreenRepoProvider);
  }

  public static AudioScreenFactory provideAudioScreenFactory(AudioScreenModule instance,
      AudioScreenRepo audioScreenRepo) {
    // checkNotNull throws NullPointerException with the given text if the module method returns
    // null, so a null factory never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAudioScreenFactory(audioScreenRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
