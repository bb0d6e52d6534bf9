/*
 * Lets the injector obtain a SpeechEvaluationFactory on demand: get pulls a repository from its
 * provider, hands it to the module's provides method and rejects a null result. The constructor
 * and create only store the module and provider, while the static provide method can also be
 * called directly with a repository already in hand.
 */
package com.elbenor.learning.utility.speechEvaluationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a SpeechEvaluationRepo in a new SpeechEvaluationFactory, the view-model factory the screens
 * of SpeechEvaluationModule inject.
 */
public final class SpeechEvaluationModule_ProvideSpeechEvaluationFactoryFactory implements Factory<SpeechEvaluationFactory> {
  private final SpeechEvaluationModule module;

  private final Provider<SpeechEvaluationRepo> speechEvaluationRepoProvider;

  public SpeechEvaluationModule_ProvideSpeechEvaluationFactoryFactory(SpeechEvaluationModule module,
      Provider<SpeechEvaluationRepo> speechEvaluationRepoProvider) {
    this.module = module;
    this.speechEvaluationRepoProvider = speechEvaluationRepoProvider;
  }

  @Override
  public SpeechEvaluationFactory get() {
    // The provider is asked on every call, not once at construction, so each factory gets whatever
    // repository the provider yields at that moment.
    return provideSpeechEvaluationFactory(module, speechEvaluationRepoProvider.get());
  }

  public static SpeechEvaluationModule_ProvideSpeechEvaluationFactoryFactory create(
      SpeechEvaluationModule module, Provider<SpeechEvaluationRepo> speechEvaluationRepoProvider) {
    return new SpeechEvaluationModule_ProvideSpeechEvaluationFactoryFactory(module, speechEvaluationRepoProvider);
  }

  public static SpeechEvaluationFactory provideSpeechEvaluationFactory(
      SpeechEvaluationModule instance, SpeechEvaluationRepo speechEvaluationRepo) {
    return Preconditions.checkNotNull(instance.provideSpeechEvaluationFactory(speechEvaluationRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
