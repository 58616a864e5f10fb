/*
 * Adds the Mixpanel and Firebase event loggers, received through the constructor, to the static
 * forest held by AnalyticsRegistry. initialize plants them in that order each time it runs, so the
 * registry holds both once startup has run this step.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import com.caltavik.android.analytics.loggers.DebugEventLogger;
import com.caltavik.android.analytics.loggers.FirebaseEventLogger;
import com.caltavik.android.analytics.loggers.MixpanelEventLogger;
import com.caltavik.android.core.analytics.AnalyticsRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoggerInitializer implements AppInitializer {
    private final FirebaseEventLogger firebaseEventLogger;
    private final MixpanelEventLogger mixpanelEventLogger;

    /**
     * Every argument is null-checked before any field is assigned, so a null logger fails
     * construction outright.
     */
    public EventLoggerInitializer(DebugEventLogger debugEventLogger, MixpanelEventLogger mixpanelEventLogger, FirebaseEventLogger firebaseEventLogger) {
        Intrinsics.checkNotNullParameter(debugEventLogger, "debugEventLogger");
        Intrinsics.checkNotNullParameter(mixpanelEventLogger, "mixpanelEventLogger");
        Intrinsics.checkNotNullParameter(firebaseEventLogger, "firebaseEventLogger");
        this.mixpanelEventLogger = mixpanelEventLogger;
        this.firebaseEventLogger = firebaseEventLogger;
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The forest is a static field, so loggers planted here are shared by every user of
        // AnalyticsRegistry.
        AnalyticsRegistry.AnalyticsForest analyticsForest = AnalyticsRegistry.forest;
        analyticsForest.plant(this.mixpanelEventLogger);
        analyticsForest.plant(this.firebaseEventLogger);
    }
}
