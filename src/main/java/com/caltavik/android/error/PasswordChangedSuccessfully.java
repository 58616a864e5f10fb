/*
 * Shared ScreenError instance carrying the password_changed_successfully string resource, created
 * once and reached through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class PasswordChangedSuccessfully extends ScreenError {
    public static final PasswordChangedSuccessfully INSTANCE = new PasswordChangedSuccessfully();
    private PasswordChangedSuccessfully() {
        super(R.string.password_changed_successfully, null, null, 6, null);
    }
}
