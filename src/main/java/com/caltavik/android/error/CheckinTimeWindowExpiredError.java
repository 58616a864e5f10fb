/*
 * Single instance whose message is checkin_time_window_expired_error; because mask 6 clears the
 * action, getAction returns null unless setAction changes it.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinTimeWindowExpiredError extends ScreenError {
    public static final CheckinTimeWindowExpiredError INSTANCE;

    private CheckinTimeWindowExpiredError() {
        super(R.string.checkin_time_window_expired_error, null, null, 6, null);
    }

    static {
        CheckinTimeWindowExpiredError error = new CheckinTimeWindowExpiredError();
        INSTANCE = error;
    }
}
