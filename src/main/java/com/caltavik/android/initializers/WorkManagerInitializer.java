/*
 * androidx.startup initializer that sets up WorkManager with a default Configuration and returns
 * the resulting instance.
 */
package com.caltavik.android.initializers;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerInitializer implements Initializer<WorkManager> {
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, startup need not run any other initializer before this one.
        return new ArrayList<>();
    }

    @Override
    public WorkManager create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // initialize must come before getInstance so that getInstance returns the instance built
        // from this configuration.
        WorkManager.initialize(context, new Configuration.Builder().build());
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(context)");
        return workManager;
    }
}
