package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.SignInFactory;
import com.elbenor.learning.networkUtils.repositories.SignInRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds SignInRepo and the SignInFactory built on it, for the sign-up and OTP screens.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class SignInModule {

    @Provides
    SignInRepo provideSignInRepository() {
        return new SignInRepo();
    }

    @Provides
    SignInFactory provideSignInFactory(SignInRepo signInRepo) {
        return new SignInFactory(signInRepo);
    }
}
