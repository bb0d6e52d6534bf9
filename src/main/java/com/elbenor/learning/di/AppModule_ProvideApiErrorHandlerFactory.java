/*
 * get delegates to the static provideApiErrorHandler, which calls the module and throws with the
 * message shown if the result is null; create is the static way to build the factory.
 */
package com.elbenor.learning.di;

import com.elbenor.learning.networkUtils.ApiErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ApiErrorHandler that almost every screen shares.
 */
public final class AppModule_ProvideApiErrorHandlerFactory implements Factory<ApiErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideApiErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiErrorHandler get() {
    // Each call gives a new handler, since the module builds one every time; sharing it relies on
    // the component caching this factory as a singleton.
    return provideApiErrorHandler(module);
  }

  public static AppModule_ProvideApiErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideApiErrorHandlerFactory(module);
  }

  public static ApiErrorHandler provideApiErrorHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApiErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
