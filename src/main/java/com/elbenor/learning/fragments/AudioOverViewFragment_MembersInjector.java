/*
 * Fills the four @Inject fields of AudioOverViewFragment from Dagger providers. The constructor or
 * create keeps one provider per field. injectMembers then calls get on each provider and passes
 * the result to a static setter that assigns the field directly; this works because the fields are
 * package-private and this class shares their package. The fragment calls
 * AndroidSupportInjection.inject before it uses any of these fields.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioOverViewFragment_MembersInjector implements MembersInjector<AudioOverViewFragment> {

    /**
     * Providers are held instead of instances, so every injectMembers call asks them again;
     * whether that yields a shared or a new object depends on the binding's scope.
     */
    private final Provider<AudioScreenFactory> audioScreenFactoryProvider;

    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private final Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider;

    private final Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider;

    public AudioOverViewFragment_MembersInjector(Provider<AudioScreenFactory> audioScreenFactoryProvider,
                                                 Provider<ApiErrorHandler> apiErrorHandlerProvider,
                                                 Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider,
                                                 Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider) {
        this.audioScreenFactoryProvider = audioScreenFactoryProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.speechEvalautionUtilityProvider = speechEvalautionUtilityProvider;
        this.speechSynthesisUtilityProvider = speechSynthesisUtilityProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the same four providers in the same
     * order.
     */
    public static MembersInjector<AudioOverViewFragment> create(Provider<AudioScreenFactory> audioScreenFactoryProvider, Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<SpeechEvalautionUtility> speechEvalautionUtilityProvider, Provider<SpeechSynthesisUtility> speechSynthesisUtilityProvider) {
        return new AudioOverViewFragment_MembersInjector(audioScreenFactoryProvider, apiErrorHandlerProvider, speechEvalautionUtilityProvider, speechSynthesisUtilityProvider);
    }

    /**
     * Assigns the fields in declaration order; if a provider throws, the fields after it keep
     * their previous values.
     */
    @Override
    public void injectMembers(AudioOverViewFragment instance) {
        injectAudioScreenFactory(instance, audioScreenFactoryProvider.get());
        injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
        injectSpeechEvalautionUtility(instance, speechEvalautionUtilityProvider.get());
        injectSpeechSynthesisUtility(instance, speechSynthesisUtilityProvider.get());
    }

    /**
     * Each static setter assigns a single field, so one dependency can be set without touching the
     * other three.
     */
    public static void injectAudioScreenFactory(AudioOverViewFragment instance, AudioScreenFactory audioScreenFactory) {
        instance.audioScreenFactory = audioScreenFactory;
    }

    public static void injectApiErrorHandler(AudioOverViewFragment instance, ApiErrorHandler apiErrorHandler) {
        instance.apiErrorHandler = apiErrorHandler;
    }

    public static void injectSpeechEvalautionUtility(AudioOverViewFragment instance, SpeechEvalautionUtility speechEvalautionUtility) {
        instance.speechEvalautionUtility = speechEvalautionUtility;
    }

    public static void injectSpeechSynthesisUtility(AudioOverViewFragment instance, SpeechSynthesisUtility speechSynthesisUtility) {
        instance.speechSynthesisUtility = speechSynthesisUtility;
    }
}
