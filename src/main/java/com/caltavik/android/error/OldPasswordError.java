/*
 * Singleton whose message is the old_password string; it has no icon, and mask 6 clears the action
 * resource and action.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class OldPasswordError extends ScreenError {
    public static final OldPasswordError instance;

    private OldPasswordError() {
        super(R.string.old_password, null, null, 6, null);
    }

    static {
        OldPasswordError error = new OldPasswordError();
        instance = error;
    }
}
