/*
 * Dagger member injector for ListenFragment: each injectMembers call takes a value from the
 * provider and writes it into the fragment's speechSynthesisUtility field.
 */
package com.elbenor.learning.listenModule;

import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenFragment_MembersInjector implements MembersInjector<ListenFragment> {
  private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

  public ListenFragment_MembersInjector(
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider) {
    this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
  }

  public static MembersInjector<ListenFragment> create(
      Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider) {
    return new ListenFragment_MembersInjector(speechSynthesisUtilityProvider);
  }

  @Override
  public void injectMembers(ListenFragment instance) {
    injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
  }

  /**
   * Static setter used by injectMembers; it can assign the field only because the field is
   * package-visible and both classes share a package.
   */
  public static void injectSpeechSynthesisUtility(ListenFragment instance,
      SpeechSynthesisUtility speechSynthesisUtility) {
    instance.speechSynthesisUtility = speechSynthesisUtility;
  }
}
