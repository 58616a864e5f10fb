/*
 * Single shared screen error carrying the password_match_failed message resource, available only
 * through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class PasswordMatchFailed extends ScreenError {
    public static final PasswordMatchFailed INSTANCE = new PasswordMatchFailed();
    private PasswordMatchFailed() {
        super(R.string.password_match_failed, null, null, 6, null);
    }
}
