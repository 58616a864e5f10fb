/*
 * Shared instance for the manual variant, checkin_no_matching_enrolled_session_error_manual; mask
 * 6 leaves no action resource, so getActionText falls back to try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinNoMatchingManualSessionError extends ScreenError {
    public static final CheckinNoMatchingManualSessionError INSTANCE;

    private CheckinNoMatchingManualSessionError() {
        super(R.string.checkin_no_matching_enrolled_session_error_manual, null, null, 6, null);
    }

    static {
        CheckinNoMatchingManualSessionError error = new CheckinNoMatchingManualSessionError();
        INSTANCE = error;
    }
}
