/*
 * Keeps an Android Context in one process-wide AndroidConfig instance. Companion.initialize must
 * run before anything reads it, because getAndroidConfig throws while the static field is null.
 * DatabaseDriverFactory.createDriver reads the Context through that getter.
 */
package com.caltavik.felix.core;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * This field is public and mutable, so setAndroidConfig or a direct assignment overwrites it
     * without the check that initialize makes.
     */
    public static AndroidConfig androidConfig;
    private final Context context;

    public AndroidConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final void setAndroidConfig(AndroidConfig androidConfig) {
            Intrinsics.checkNotNullParameter(androidConfig, "<set-?>");
            AndroidConfig.androidConfig = androidConfig;
        }

        public final AndroidConfig getAndroidConfig() {
            AndroidConfig androidConfig = AndroidConfig.androidConfig;
            if (androidConfig != null) {
                return androidConfig;
            }
            // This call throws UninitializedPropertyAccessException, so callers never receive the
            // null below.
            Intrinsics.throwUninitializedPropertyAccessException("androidConfig");
            return null;
        }

        // Creates the shared config only once, using double-checked locking.
        public final void initialize(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The unlocked check skips the lock once the field is set. The second check inside the
            // lock stops two racing first calls from both creating an instance. Any Context passed
            // after the first is ignored.
            if (AndroidConfig.androidConfig == null) {
                synchronized (this) {
                    if (AndroidConfig.androidConfig == null) {
                        setAndroidConfig(new AndroidConfig(context));
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }
}
