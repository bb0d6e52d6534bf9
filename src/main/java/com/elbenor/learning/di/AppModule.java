package com.elbenor.learning.di;

import android.content.Context;

import com.elbenor.learning.App;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Objects shared by every screen. Each is a singleton of the component, so all injected screens
 * see the same session manager, speech utilities and error handler.
 */
@Module
public class AppModule {

    @Singleton
    @Provides
    Context provideApplicationContent(App application) {
        return application;
    }

    // Built on the application context so it never holds on to a screen.
    @Singleton
    @Provides
    LoginSessionManager providePreferenceManager(Context context) {
        return new LoginSessionManager(context);
    }

    @Singleton
    @Provides
    SpeechEvalautionUtility provideSpeechEvalaution() {
        return new SpeechEvalautionUtility();
    }

    @Singleton
    @Provides
    SpeechSynthesisUtility provideSpeechSynthesis() {
        return new SpeechSynthesisUtility();
    }

    @Singleton
    @Provides
    ApiErrorHandler provideApiErrorHandler() {
        return new ApiErrorHandler();
    }
}
