package com.elbenor.learning.utility.speechEvaluationModule;

import dagger.Module;
import dagger.Provides;

/**
 * Binds SpeechEvaluationRepo and the SpeechEvaluationFactory built on it, for the screens that
 * score recorded speech.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class SpeechEvaluationModule {

    @Provides
    SpeechEvaluationRepo provideSpeechEvaluationRepository() {
        return new SpeechEvaluationRepo();
    }

    @Provides
    SpeechEvaluationFactory provideSpeechEvaluationFactory(SpeechEvaluationRepo speechEvaluationRepo) {
        return new SpeechEvaluationFactory(speechEvaluationRepo);
    }
}
