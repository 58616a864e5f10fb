/*
 * Forwards debug, info and error messages, with or without a throwable, to android.util.Log, but
 * only while its enabled flag is set. The flag starts true and can be changed at any time with
 * setEnabled; each call reads it anew, so a change affects the next message.
 */
package com.caltavik.felix.core.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformLogger {
    private boolean enabled = true;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Null checks on the arguments run before the enabled test, so a null tag or message throws
     * even when logging is off.
     */
    public final void d(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (this.enabled) {
            Log.d(tag, message);
        }
    }

    /**
     * The three-argument forms pass the throwable to Log so its stack trace is written with the
     * message.
     */
    public final void d(String tag, String message, Throwable exception) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (this.enabled) {
            Log.d(tag, message, exception);
        }
    }

    public final void i(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (this.enabled) {
            Log.i(tag, message);
        }
    }

    public final void i(String tag, String message, Throwable exception) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (this.enabled) {
            Log.i(tag, message, exception);
        }
    }

    /**
     * Error level is gated by the same flag, so disabling also silences errors.
     */
    public final void e(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (this.enabled) {
            Log.e(tag, message);
        }
    }

    public final void e(String tag, String message, Throwable exception) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (this.enabled) {
            Log.e(tag, message, exception);
        }
    }
}
