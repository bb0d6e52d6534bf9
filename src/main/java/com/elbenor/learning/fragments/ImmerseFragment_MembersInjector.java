/*
 * Fills ImmerseFragment's three @Inject fields from Dagger providers. injectMembers asks each
 * provider for one value per call and writes it through the static inject methods, which assign
 * the package-visible fields directly. ImmerseFragment triggers this through
 * AndroidSupportInjection.inject in onCreateView, so the fields stay null until then.
 */
package com.elbenor.learning.fragments;

import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmerseFragment_MembersInjector implements MembersInjector<ImmerseFragment> {

    private final Provider<LoginSessionManager> sessionProvider;

    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private final Provider<CourseViewFactory> courseViewFactoryProvider;

    public ImmerseFragment_MembersInjector(Provider<LoginSessionManager> sessionProvider,
                                           Provider<ApiErrorHandler> apiErrorHandlerProvider,
                                           Provider<CourseViewFactory> courseViewFactoryProvider) {
        this.sessionProvider = sessionProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.courseViewFactoryProvider = courseViewFactoryProvider;
    }

    /**
     * Same result as the constructor, offered as a static entry point.
     */
    public static MembersInjector<ImmerseFragment> create(
            Provider<LoginSessionManager> sessionProvider,
            Provider<ApiErrorHandler> apiErrorHandlerProvider,
            Provider<CourseViewFactory> courseViewFactoryProvider) {
        return new ImmerseFragment_MembersInjector(sessionProvider, apiErrorHandlerProvider, courseViewFactoryProvider);
    }

    /**
     * Order is session, error handler, then factory. Whether get() returns a new or shared
     * instance depends on each provider's scope.
     */
    @Override
    public void injectMembers(ImmerseFragment instance) {
        injectSession(instance, sessionProvider.get());
        injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
        injectCourseViewFactory(instance, courseViewFactoryProvider.get());
    }

    /**
     * Static, so one field can be set without a full injector; the target field must not be
     * private for this direct assignment to compile.
     */
    public static void injectSession(ImmerseFragment instance, LoginSessionManager session) {
        instance.session = session;
    }

    public static void injectApiErrorHandler(ImmerseFragment instance,
                                             ApiErrorHandler apiErrorHandler) {
        instance.apiErrorHandler = apiErrorHandler;
    }

    public static void injectCourseViewFactory(ImmerseFragment instance,
                                               CourseViewFactory courseViewFactory) {
        instance.courseViewFactory = courseViewFactory;
    }
}
