/*
 * Abstract base for session screen errors: the private constructor hands a message resource to
 * ScreenError. Nested subclasses reach it through the public two-argument constructor, which
 * ignores its marker argument.
 */
package com.caltavik.android.error;

import com.splunk.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SessionError extends ScreenError {
    private SessionError(int message) {
        super(message, null, null, 6, null);
    }

    public SessionError(int message, DefaultConstructorMarker marker) {
        this(message);
    }

    public static final class SessionDoesNotExist extends SessionError {
        public static final SessionDoesNotExist INSTANCE = new SessionDoesNotExist();
        private SessionDoesNotExist() {
            super(R.string.session_does_not_exist, null);
        }
    }
}
