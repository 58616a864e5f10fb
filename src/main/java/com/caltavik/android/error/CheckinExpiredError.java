/*
 * Singleton for checkin_expired_error; mask 6 leaves no action, and getActionText resolves to the
 * try_again string.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinExpiredError extends ScreenError {
    public static final CheckinExpiredError INSTANCE;

    private CheckinExpiredError() {
        super(R.string.checkin_expired_error, null, null, 6, null);
    }

    static {
        CheckinExpiredError error = new CheckinExpiredError();
        INSTANCE = error;
    }
}
