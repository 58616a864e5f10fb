/*
 * Singleton for error_user_not_registered; mask 6 clears the action resource and action, so
 * getAction returns null.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UserNotRegisteredError extends ScreenError {
    public static final UserNotRegisteredError instance;

    private UserNotRegisteredError() {
        super(R.string.error_user_not_registered, null, null, 6, null);
    }

    static {
        UserNotRegisteredError error = new UserNotRegisteredError();
        instance = error;
    }
}
