/*
 * Shared instance for checkin_session_cancelled_error with no icon; mask 6 nulls the action and
 * its resource, so getActionText returns the try_again string.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinSessionCancelledError extends ScreenError {
    public static final CheckinSessionCancelledError INSTANCE;

    private CheckinSessionCancelledError() {
        super(R.string.checkin_session_cancelled_error, null, null, 6, null);
    }

    static {
        CheckinSessionCancelledError error = new CheckinSessionCancelledError();
        INSTANCE = error;
    }
}
