/*
 * Single instance for checkin_time_window_not_started_error; it has no icon, and mask 6 leaves
 * both the action resource and the action null.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinTimeWindowNotStartedError extends ScreenError {
    public static final CheckinTimeWindowNotStartedError INSTANCE;

    private CheckinTimeWindowNotStartedError() {
        super(R.string.checkin_time_window_not_started_error, null, null, 6, null);
    }

    static {
        CheckinTimeWindowNotStartedError error = new CheckinTimeWindowNotStartedError();
        INSTANCE = error;
    }
}
