/*
 * Shared instance carrying checkin_no_enrolled_session_error as its message; the mask of 6 drops
 * actionRes and action, and getIconRes stays null.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinNoEnrolledSessionError extends ScreenError {
    public static final CheckinNoEnrolledSessionError INSTANCE;

    private CheckinNoEnrolledSessionError() {
        super(R.string.checkin_no_enrolled_session_error, null, null, 6, null);
    }

    static {
        CheckinNoEnrolledSessionError error = new CheckinNoEnrolledSessionError();
        INSTANCE = error;
    }
}
