/*
 * Single instance whose message is checkin_time_window_not_active_error; mask 6 drops actionRes
 * and action, so getActionText yields the try_again string.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinTimeWindowNotActiveError extends ScreenError {
    public static final CheckinTimeWindowNotActiveError INSTANCE;

    private CheckinTimeWindowNotActiveError() {
        super(R.string.checkin_time_window_not_active_error, null, null, 6, null);
    }

    static {
        CheckinTimeWindowNotActiveError error = new CheckinTimeWindowNotActiveError();
        INSTANCE = error;
    }
}
