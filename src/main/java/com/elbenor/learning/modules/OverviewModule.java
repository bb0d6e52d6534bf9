package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.networkUtils.repositories.OverViewRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds OverViewRepo and the OverViewFactory built on it, for the learn and quiz overview screens.
 * The method names are those of AudioScreenModule, but the types are the overview ones.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class OverviewModule {

    @Provides
    OverViewRepo provideAudioScreenRepository() {
        return new OverViewRepo();
    }

    @Provides
    OverViewFactory provideAudioScreenFactory(OverViewRepo overViewRepo) {
        return new OverViewFactory(overViewRepo);
    }
}
