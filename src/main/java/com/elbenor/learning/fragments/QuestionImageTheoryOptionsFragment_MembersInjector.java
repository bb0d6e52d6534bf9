/*
 * Supplies QuestionImageTheoryOptionsFragment with its LoginSessionManager: the provider is fixed
 * at construction, and injectMembers gets a manager from it each time and routes it through the
 * static injectSessionManager.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for QuestionImageTheoryOptionsFragment; its only injected field is the
 * session manager.
 */
public final class QuestionImageTheoryOptionsFragment_MembersInjector implements MembersInjector<QuestionImageTheoryOptionsFragment> {
  /**
   * Final and set once; every injectMembers call goes back to it for a new get(), so injecting the
   * same fragment twice may bring in a different manager if the provider is unscoped.
   */
  private final Provider<LoginSessionManager> sessionManagerProvider;

  public QuestionImageTheoryOptionsFragment_MembersInjector(
      Provider<LoginSessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<QuestionImageTheoryOptionsFragment> create(
      Provider<LoginSessionManager> sessionManagerProvider) {
    return new QuestionImageTheoryOptionsFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(QuestionImageTheoryOptionsFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(QuestionImageTheoryOptionsFragment instance,
      LoginSessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
