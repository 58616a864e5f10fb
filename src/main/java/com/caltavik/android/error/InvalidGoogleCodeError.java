/*
 * Singleton for error_invalid_google_code; mask 6 nulls actionRes and action, and ScreenError's
 * setters affect this shared object everywhere.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidGoogleCodeError extends ScreenError {
    public static final InvalidGoogleCodeError INSTANCE;

    private InvalidGoogleCodeError() {
        super(R.string.error_invalid_google_code, null, null, 6, null);
    }

    static {
        InvalidGoogleCodeError error = new InvalidGoogleCodeError();
        INSTANCE = error;
    }
}
