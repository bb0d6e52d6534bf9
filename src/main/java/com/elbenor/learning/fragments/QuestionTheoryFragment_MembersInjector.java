/*
 * Gives QuestionTheoryFragment its sessionManager: injectMembers pulls a LoginSessionManager from
 * the provider passed to the constructor or create, then assigns it through injectSessionManager.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for QuestionTheoryFragment; its only injected field is the session manager.
 */
public final class QuestionTheoryFragment_MembersInjector implements MembersInjector<QuestionTheoryFragment> {
  private final Provider<LoginSessionManager> sessionManagerProvider;

  public QuestionTheoryFragment_MembersInjector(
      Provider<LoginSessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<QuestionTheoryFragment> create(
      Provider<LoginSessionManager> sessionManagerProvider) {
    return new QuestionTheoryFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(QuestionTheoryFragment instance) {
    // If the provider's get() throws, the exception propagates and the field is left unchanged.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(QuestionTheoryFragment instance,
      LoginSessionManager sessionManager) {
    // This needs only package access, which both classes have in com.elbenor.learning.fragments.
    instance.sessionManager = sessionManager;
  }
}
