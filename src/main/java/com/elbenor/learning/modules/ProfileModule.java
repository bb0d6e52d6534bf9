package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.repositories.ProfileRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds ProfileRepo and the ProfileFactory built on it, for the profile and reminder screens.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class ProfileModule {

    @Provides
    ProfileRepo provideProfileRepository() {
        return new ProfileRepo();
    }

    @Provides
    ProfileFactory provideProfileFactory(ProfileRepo profileRepo) {
        return new ProfileFactory(profileRepo);
    }
}
