/*
 * Fills MySubScriptionActivity's injected fields for Dagger. The instance built by create holds
 * two providers. injectMembers takes one value from each and assigns it through the static
 * setters, the factory first and then the error handler. A component that already has the values
 * can call the static setters directly without building this class.
 */
package com.elbenor.learning.activities;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.SubscribtionsViewFactory;

import dagger.MembersInjector;

public final class MySubScriptionActivity_MembersInjector
    implements MembersInjector<MySubScriptionActivity> {
  private final javax.inject.Provider<SubscribtionsViewFactory> subscribtionsViewFactoryProvider;

  private final javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public MySubScriptionActivity_MembersInjector(
      javax.inject.Provider<SubscribtionsViewFactory> subscribtionsViewFactoryProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.subscribtionsViewFactoryProvider = subscribtionsViewFactoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<MySubScriptionActivity> create(
      javax.inject.Provider<SubscribtionsViewFactory> subscribtionsViewFactoryProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new MySubScriptionActivity_MembersInjector(
        subscribtionsViewFactoryProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MySubScriptionActivity instance) {
    // get is called on every injection, so whether activities share one instance depends on how
    // the providers are scoped.
    injectSubscribtionsViewFactory(instance, subscribtionsViewFactoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  public static void injectSubscribtionsViewFactory(MySubScriptionActivity instance,
      SubscribtionsViewFactory subscribtionsViewFactory) {
    // Direct field assignment only compiles if the activity's field is visible within this
    // package, so it cannot be private.
    instance.subscribtionsViewFactory = subscribtionsViewFactory;
  }

  public static void injectApiErrorHandler(MySubScriptionActivity instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
