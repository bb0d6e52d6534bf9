/*
 * Gives the injector SpeechEvaluationRepo instances by calling the module's provides method on
 * each get; the constructor and create only keep the module, and the static provide method makes
 * the call and its null check.
 */
package com.elbenor.learning.utility.speechEvaluationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SpeechEvaluationRepo of SpeechEvaluationModule. The binding is unscoped, so each call
 * gives a new repository.
 */
public final class SpeechEvaluationModule_ProvideSpeechEvaluationRepositoryFactory implements Factory<SpeechEvaluationRepo> {
  private final SpeechEvaluationModule module;

  public SpeechEvaluationModule_ProvideSpeechEvaluationRepositoryFactory(
      SpeechEvaluationModule module) {
    this.module = module;
  }

  @Override
  public SpeechEvaluationRepo get() {
    return provideSpeechEvaluationRepository(module);
  }

  public static SpeechEvaluationModule_ProvideSpeechEvaluationRepositoryFactory create(
      SpeechEvaluationModule module) {
    return new SpeechEvaluationModule_ProvideSpeechEvaluationRepositoryFactory(module);
  }

  public static SpeechEvaluationRepo provideSpeechEvaluationRepository(
      SpeechEvaluationModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSpeechEvaluationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
