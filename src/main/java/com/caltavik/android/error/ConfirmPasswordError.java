/*
 * Singleton using the confirm_password string as its message, with the action resource and action
 * cleared by mask 6.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class ConfirmPasswordError extends ScreenError {
    public static final ConfirmPasswordError instance;

    private ConfirmPasswordError() {
        super(R.string.confirm_password, null, null, 6, null);
    }

    static {
        ConfirmPasswordError error = new ConfirmPasswordError();
        instance = error;
    }
}
