/*
 * Shared instance built on checkin_no_matching_enrolled_session_error, without icon, action
 * resource or action; mask 6 clears the latter two.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinNoMatchingSessionError extends ScreenError {
    public static final CheckinNoMatchingSessionError INSTANCE;

    private CheckinNoMatchingSessionError() {
        super(R.string.checkin_no_matching_enrolled_session_error, null, null, 6, null);
    }

    static {
        CheckinNoMatchingSessionError error = new CheckinNoMatchingSessionError();
        INSTANCE = error;
    }
}
