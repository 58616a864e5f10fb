/*
 * Abstract base for singleton errors defined only by a message resource, with no action resource
 * or action (mask 6); ChangeOptStatusError uses it for error_unable_to_change_opt_status.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StringResourceError extends ScreenError {
    private StringResourceError(int stringRes) {
        super(stringRes, null, null, 6, null);
    }

    /**
     * Subclasses call this overload and pass null for the marker, which is ignored.
     */
    public StringResourceError(int stringRes, DefaultConstructorMarker marker) {
        this(stringRes);
    }

    public static final class ChangeOptStatusError extends StringResourceError {
        public static final StringResourceError.ChangeOptStatusError instance;

        private ChangeOptStatusError() {
            super(R.string.error_unable_to_change_opt_status, null);
        }

        static {
            StringResourceError.ChangeOptStatusError error = new StringResourceError.ChangeOptStatusError();
            instance = error;
        }
    }
}
