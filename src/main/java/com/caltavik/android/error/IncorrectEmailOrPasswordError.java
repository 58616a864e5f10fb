/*
 * Shared instance for error_incorrect_email_or_password, message only; mask 6 leaves the action
 * and its resource null, and no icon is set.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class IncorrectEmailOrPasswordError extends ScreenError {
    public static final IncorrectEmailOrPasswordError INSTANCE;

    private IncorrectEmailOrPasswordError() {
        super(R.string.error_incorrect_email_or_password, null, null, 6, null);
    }

    static {
        IncorrectEmailOrPasswordError error = new IncorrectEmailOrPasswordError();
        INSTANCE = error;
    }
}
