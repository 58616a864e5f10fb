/*
 * Shared instance whose message is incorrect_current_password; mask 6 strips actionRes and action,
 * so getActionText returns the try_again string.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class IncorrectCurrentPasswordError extends ScreenError {
    public static final IncorrectCurrentPasswordError instance;

    private IncorrectCurrentPasswordError() {
        super(R.string.incorrect_current_password, null, null, 6, null);
    }

    static {
        IncorrectCurrentPasswordError error = new IncorrectCurrentPasswordError();
        instance = error;
    }
}
