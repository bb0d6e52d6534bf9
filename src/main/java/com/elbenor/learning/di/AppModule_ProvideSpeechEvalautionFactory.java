/*
 * get passes the module to the static provideSpeechEvalaution, which returns the module's new
 * utility and throws with the message shown if it is null; create wraps the module in a factory.
 */
package com.elbenor.learning.di;

import com.elbenor.learning.utility.SpeechEvalautionUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the shared SpeechEvalautionUtility; it needs nothing but the module.
 */
public final class AppModule_ProvideSpeechEvalautionFactory implements Factory<SpeechEvalautionUtility> {
  private final AppModule module;

  public AppModule_ProvideSpeechEvalautionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SpeechEvalautionUtility get() {
    // The module builds a new utility on every call, so this factory alone does not share it.
    return provideSpeechEvalaution(module);
  }

  public static AppModule_ProvideSpeechEvalautionFactory create(AppModule module) {
    return new AppModule_ProvideSpeechEvalautionFactory(module);
  }

  public static SpeechEvalautionUtility provideSpeechEvalaution(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSpeechEvalaution(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
