/*
 * Creates Branch's automatically configured instance for the Application at startup; the returned
 * instance is not kept.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import io.branch.referral.Branch;

import kotlin.jvm.internal.Intrinsics;

public final class BranchInitializer implements AppInitializer {
    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Branch.getAutoInstance(application);
    }
}
