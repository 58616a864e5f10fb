/*
 * Singleton for error_invalid_email with no icon, action resource or action; mask 6 drops the last
 * two.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidEmailError extends ScreenError {
    public static final InvalidEmailError instance;

    private InvalidEmailError() {
        super(R.string.error_invalid_email, null, null, 6, null);
    }

    static {
        InvalidEmailError error = new InvalidEmailError();
        instance = error;
    }
}
