/*
 * One instance with checkin_not_activated_error as its message; the action and action resource are
 * cleared through mask 6, leaving getAction null.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinNotActivatedError extends ScreenError {
    public static final CheckinNotActivatedError INSTANCE;

    private CheckinNotActivatedError() {
        super(R.string.checkin_not_activated_error, null, null, 6, null);
    }

    static {
        CheckinNotActivatedError error = new CheckinNotActivatedError();
        INSTANCE = error;
    }
}
