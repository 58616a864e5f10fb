package com.caltavik.android.error;

import com.splunk.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SessionState2 extends ScreenError {
    private SessionState2(int message) {
        super(message, null, null, 6, null);
    }

    /**
     * The marker is never read and may be null, which is what the nested subclass passes.
     */
    public SessionState2(int message, DefaultConstructorMarker marker) {
        this(message);
    }

    public static final class SessionDoesNotExist extends SessionState2 {
        public static final SessionDoesNotExist INSTANCE = new SessionDoesNotExist();
        private SessionDoesNotExist() {
            super(R.string.session_does_not_exist, null);
        }
    }
}
