/*
 * Fills QuestionFragment's sessionManager field from a Provider: the constructor or create keeps
 * the provider, and each injectMembers call takes one LoginSessionManager from it and passes it to
 * the static injectSessionManager, which assigns the field.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for QuestionFragment; its only injected field is the session manager.
 */
public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  /**
   * Read on every injection, so whether fragments share one manager depends on the provider's
   * scope.
   */
  private final Provider<LoginSessionManager> sessionManagerProvider;

  public QuestionFragment_MembersInjector(Provider<LoginSessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<LoginSessionManager> sessionManagerProvider) {
    return new QuestionFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(QuestionFragment instance,
      LoginSessionManager sessionManager) {
    // This is a plain field write from another class, so the field can't be private.
    instance.sessionManager = sessionManager;
  }
}
