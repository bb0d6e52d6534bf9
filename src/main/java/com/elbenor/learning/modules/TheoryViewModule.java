package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.TheoryViewFactory;
import com.elbenor.learning.networkUtils.repositories.TheoryViewRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds TheoryViewRepo and the TheoryViewFactory built on it, for the theory lesson screen.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class TheoryViewModule {

    @Provides
    TheoryViewRepo provideTheoryViewRepository() {
        return new TheoryViewRepo();
    }

    @Provides
    TheoryViewFactory provideTheoryViewFactory(TheoryViewRepo theoryViewRepo) {
        return new TheoryViewFactory(theoryViewRepo);
    }
}
