/*
 * Dagger factory that supplies a SpeechSynthesisUtility: get and the static
 * create/provideSpeechSynthesis pair all end in the module's own provideSpeechSynthesis method,
 * whose result must not be null.
 */
package com.elbenor.learning.di;

import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the shared SpeechSynthesisUtility; it needs nothing but the module.
 */
public final class AppModule_ProvideSpeechSynthesisFactory implements Factory<SpeechSynthesisUtility> {
  private final AppModule module;

  public AppModule_ProvideSpeechSynthesisFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SpeechSynthesisUtility get() {
    return provideSpeechSynthesis(module);
  }

  public static AppModule_ProvideSpeechSynthesisFactory create(AppModule module) {
    return new AppModule_ProvideSpeechSynthesisFactory(module);
  }

  public static SpeechSynthesisUtility provideSpeechSynthesis(AppModule instance) {
    // If the module's provider returns null, checkNotNull throws here with this message, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideSpeechSynthesis(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
