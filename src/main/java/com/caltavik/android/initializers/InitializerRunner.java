/*
 * Runs every AppInitializer in the injected set against the Application, one after another, in the
 * set's iteration order.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerRunner {
    private final Set<AppInitializer> initializers;

    public InitializerRunner(Set<AppInitializer> initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    public final void initializeAll(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Iterator<AppInitializer> it = this.initializers.iterator();
        // An exception from one initializer ends the loop, so the initializers after it in the set
        // do not run.
        while (it.hasNext()) {
            ((AppInitializer) it.next()).initialize(application);
        }
    }
}
