/*
 * Single shared screen error carrying the error_user_not_registered message resource, exposed as
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UserNotRegistered extends ScreenError {
    public static final UserNotRegistered INSTANCE = new UserNotRegistered();
    private UserNotRegistered() {
        super(R.string.error_user_not_registered, null, null, 6, null);
    }
}
