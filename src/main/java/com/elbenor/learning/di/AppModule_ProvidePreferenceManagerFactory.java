/*
 * get asks the Context provider for the application context and hands it, with the module, to the
 * static providePreferenceManager. That method throws a NullPointerException carrying the message
 * shown if the module returns null.
 */
package com.elbenor.learning.di;

import android.content.Context;

import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the shared LoginSessionManager from the application Context provider.
 */
public final class AppModule_ProvidePreferenceManagerFactory implements Factory<LoginSessionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginSessionManager get() {
    // Each call builds a new LoginSessionManager, because the module constructs one every time;
    // only the component's caching makes it shared.
    return providePreferenceManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceManagerFactory(module, contextProvider);
  }

  public static LoginSessionManager providePreferenceManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePreferenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
