/*
 * Singleton whose message is the new_password string; mask 6 leaves the action and its resource
 * unset.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class NewPasswordError extends ScreenError {
    public static final NewPasswordError instance;

    private NewPasswordError() {
        super(R.string.new_password, null, null, 6, null);
    }

    static {
        NewPasswordError error = new NewPasswordError();
        instance = error;
    }
}
