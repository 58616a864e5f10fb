/*
 * Second single-instance screen error using the error_user_not_registered message resource, kept
 * separate from UserNotRegistered.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UserNotRegisteredState extends ScreenError {
    public static final UserNotRegisteredState INSTANCE = new UserNotRegisteredState();
    private UserNotRegisteredState() {
        super(R.string.error_user_not_registered, null, null, 6, null);
    }
}
