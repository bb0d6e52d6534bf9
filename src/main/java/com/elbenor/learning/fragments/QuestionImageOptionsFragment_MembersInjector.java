/*
 * Injects a LoginSessionManager into QuestionImageOptionsFragment: injectMembers draws one from
 * the stored provider and hands it to injectSessionManager, which can also be called on its own
 * with a manager already in hand.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for QuestionImageOptionsFragment; its only injected field is the session
 * manager.
 */
public final class QuestionImageOptionsFragment_MembersInjector implements MembersInjector<QuestionImageOptionsFragment> {
  private final Provider<LoginSessionManager> sessionManagerProvider;

  public QuestionImageOptionsFragment_MembersInjector(
      Provider<LoginSessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<QuestionImageOptionsFragment> create(
      Provider<LoginSessionManager> sessionManagerProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new QuestionImageOptionsFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(QuestionImageOptionsFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(QuestionImageOptionsFragment instance,
      LoginSessionManager sessionManager) {
    // Overwrites any earlier value, and a null passed here is stored as is.
    instance.sessionManager = sessionManager;
  }
}
