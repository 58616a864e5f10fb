/*
 * Holds the one instance for checkin_code_wrong_error, with actionRes and action cleared by mask 6
 * and no icon set.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinCodeWrongError extends ScreenError {
    public static final CheckinCodeWrongError INSTANCE;

    private CheckinCodeWrongError() {
        super(R.string.checkin_code_wrong_error, null, null, 6, null);
    }

    static {
        CheckinCodeWrongError error = new CheckinCodeWrongError();
        INSTANCE = error;
    }
}
