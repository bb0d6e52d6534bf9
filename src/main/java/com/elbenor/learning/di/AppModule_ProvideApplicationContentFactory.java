/*
 * get fetches the App from its provider and passes it, with the module, to the static
 * provideApplicationContent. That method returns what the module gives back and throws with the
 * message below if the result is null.
 */
package com.elbenor.learning.di;

import android.content.Context;

import com.elbenor.learning.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the App as the application Context. DaggerAppComponent wraps it in DoubleCheck, so the
 * call is made once per component.
 */
public final class AppModule_ProvideApplicationContentFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> applicationProvider;

  public AppModule_ProvideApplicationContentFactory(AppModule module,
      Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The App provider is asked on every call; the module returns the App itself, so each call
    // yields the same object.
    return provideApplicationContent(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationContentFactory create(AppModule module,
      Provider<App> applicationProvider) {
    return new AppModule_ProvideApplicationContentFactory(module, applicationProvider);
  }

  public static Context provideApplicationContent(AppModule instance, App application) {
    return Preconditions.checkNotNull(instance.provideApplicationContent(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
