/*
 * Shared instance that also shows error_incorrect_email_or_password; being a separate class
 * compared by identity, it is never equal to IncorrectEmailOrPasswordError.INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class IncorrectLoginCredentialsError extends ScreenError {
    public static final IncorrectLoginCredentialsError instance;

    private IncorrectLoginCredentialsError() {
        super(R.string.error_incorrect_email_or_password, null, null, 6, null);
    }

    static {
        IncorrectLoginCredentialsError error = new IncorrectLoginCredentialsError();
        instance = error;
    }
}
