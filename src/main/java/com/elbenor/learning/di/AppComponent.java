package com.elbenor.learning.di;

import com.elbenor.learning.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app-wide component. AppModule holds the shared objects and BuilderModule adds one
 * subcomponent per injectable screen; App hands the resulting dispatcher to every screen.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, BuilderModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {

        // The App is bound as given, so AppModule can build the application context from it.
        @BindsInstance
        Builder application(App app);

        AppComponent build();
    }

    void inject(App app);
}
