package com.elbenor.learning;

import com.elbenor.learning.stubserver.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, against the shared in-process stub server (StubServer.shared(), started
 * before any app class loads, so the address settings point at it). The stub server's classes stay outside
 * the sandbox, so tests and the runner see the same server. The manifest's content providers are created
 * before App.onCreate, as Android does (Firebase starts from its FirebaseInitProvider); Robolectric's
 * environment can do this but leaves it off by default.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            StubServer.shared();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.elbenor.learning.stubserver")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The environment lives in the sandbox's class loader, so it is reached by reflection.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife turns clicks back on with a task on the main looper; a test that ends before that task
        // runs would leave clicks off for the next one, which a device's looper never does. (Set after the
        // main looper exists: the class makes its Handler when it loads.)
        Field clicksEnabled = sandbox.bootstrappedClass(DebouncingOnClickListener.class).getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        // Each test starts with a fresh EventBus, as a new process would: screens of earlier tests that were
        // never destroyed would still be subscribed to the old one.
        Field eventBus = sandbox.bootstrappedClass(EventBus.class).getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
    }
}
