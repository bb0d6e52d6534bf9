/*
 * Supplies a Dagger component with the AudioScreenRepo that AudioScreenModule builds. get() calls
 * the module's provide method through the static helper, which rejects a null result.
 */
package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.repositories.AudioScreenRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the AudioScreenRepo of AudioScreenModule. The binding is unscoped, so each call gives a
 * new repository.
 */
public final class AudioScreenModule_ProvideAudioScreenRepositoryFactory implements Factory<AudioScreenRepo> {
  /**
   * The module instance that every get() delegates to, fixed at construction.
   */
  private final AudioScreenModule module;

  public AudioScreenModule_ProvideAudioScreenRepositoryFactory(AudioScreenModule module) {
    this.module = module;
  }

  @Override
  public AudioScreenRepo get() {
    return provideAudioScreenRepository(module);
  }

  public static AudioScreenModule_ProvideAudioScreenRepositoryFactory create(
      AudioScreenModule module) {
    return new AudioScreenModule_ProvideAudioScreenRepositoryFactory(module);
  }

  public static AudioScreenRepo provideAudioScreenRepository(AudioScreenModule instance) {
    // A null from the module throws NullPointerException carrying this message, so no caller ever
    // receives a null repository.
    return Preconditions.checkNotNull(instance.provideAudioScreenRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
