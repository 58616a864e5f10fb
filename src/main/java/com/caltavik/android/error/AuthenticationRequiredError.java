/*
 * Single shared error with the authentication-required message and a login label; its action is
 * EmptyAction, which is non-null yet does nothing when run.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class AuthenticationRequiredError extends ScreenError {
    public static final AuthenticationRequiredError INSTANCE;

    private AuthenticationRequiredError() {
        super(R.string.error_authentication_required, R.string.login, EmptyAction.instance);
    }

    static {
        AuthenticationRequiredError error = new AuthenticationRequiredError();
        INSTANCE = error;
    }
}
