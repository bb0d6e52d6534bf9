package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.SubscribtionsViewFactory;
import com.elbenor.learning.networkUtils.repositories.SubscribtionsViewRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds SubscribtionsViewRepo and the SubscribtionsViewFactory built on it, for the subscription
 * screen.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class SubscribtionViewModule {

    @Provides
    SubscribtionsViewRepo provideSubscribtionsViewRepository() {
        return new SubscribtionsViewRepo();
    }

    @Provides
    SubscribtionsViewFactory provideSubscribtionsViewFactory(SubscribtionsViewRepo subscribtionsViewRepo) {
        return new SubscribtionsViewFactory(subscribtionsViewRepo);
    }
}
