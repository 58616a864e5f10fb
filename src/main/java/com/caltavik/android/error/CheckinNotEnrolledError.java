/*
 * Singleton for checkin_not_enrolled_error, message only: mask 6 clears actionRes and action, and
 * no icon is set.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinNotEnrolledError extends ScreenError {
    public static final CheckinNotEnrolledError INSTANCE;

    private CheckinNotEnrolledError() {
        super(R.string.checkin_not_enrolled_error, null, null, 6, null);
    }

    static {
        CheckinNotEnrolledError error = new CheckinNotEnrolledError();
        INSTANCE = error;
    }
}
