package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.repositories.AudioScreenRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds AudioScreenRepo and the AudioScreenFactory built on it, for the audio lesson and oral
 * challenge screens.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class AudioScreenModule {

    @Provides
    AudioScreenRepo provideAudioScreenRepository() {
        return new AudioScreenRepo();
    }

    @Provides
    AudioScreenFactory provideAudioScreenFactory(AudioScreenRepo audioScreenRepo) {
        return new AudioScreenFactory(audioScreenRepo);
    }
}
