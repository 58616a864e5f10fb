/*
 * Sets up app logging. It plants the Crashlytics and app logging trees in Timber, then routes
 * RxJava's undelivered errors and uncaught thread exceptions through Timber and makes the
 * RxAndroid main-thread scheduler asynchronous. The trees are planted first so errors reported by
 * the later hooks reach them.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import com.caltavik.android.AppLoggingTree;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LoggingInitializer implements AppInitializer {
    private final void setupRxErrorHandling() {
        // Undelivered RxJava errors are logged through Timber.
        Function1<Throwable, Unit> throwableLogger = ThrowableLogger.INSTANCE;
        // The Kotlin function is wrapped in FunctionConsumer because RxJavaPlugins takes an RxJava
        // Consumer.
        RxJavaPlugins.setErrorHandler((Consumer) (throwableLogger != null ? new FunctionConsumer(throwableLogger) : throwableLogger));
        // Main-thread scheduler posts asynchronous messages.
        if (RxAndroidPlugins.getInitMainThreadSchedulerHandler() == null) {
            // With no init handler set yet, installing one means the default scheduler's Callable
            // is never invoked. Otherwise, the scheduler already chosen is replaced on every
            // lookup.
            RxAndroidPlugins.setInitMainThreadSchedulerHandler(MainThreadSupplier.INSTANCE);
        } else {
            RxAndroidPlugins.setMainThreadSchedulerHandler(MainThreadMapper.INSTANCE);
        }
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is wrapped rather than replaced, so it still runs after
        // Timber logs the crash.
        Thread.setDefaultUncaughtExceptionHandler(new CrashAwareExceptionHandler(defaultHandler));
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Timber.plant(new CrashlyticsTree());
        Timber.plant(new AppLoggingTree(application));
        setupRxErrorHandling();
    }
}
