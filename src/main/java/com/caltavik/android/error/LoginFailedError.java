/*
 * Single instance for error_login_failed; mask 6 nulls actionRes and action, so the label defaults
 * to try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LoginFailedError extends ScreenError {
    public static final LoginFailedError INSTANCE;

    private LoginFailedError() {
        super(R.string.error_login_failed, null, null, 6, null);
    }

    static {
        LoginFailedError error = new LoginFailedError();
        INSTANCE = error;
    }
}
