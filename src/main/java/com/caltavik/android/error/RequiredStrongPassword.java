/*
 * Single shared screen error carrying the required_strong_password message resource, exposed only
 * through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class RequiredStrongPassword extends  ScreenError {
    public static final RequiredStrongPassword INSTANCE = new RequiredStrongPassword();
    private RequiredStrongPassword() {
        super(R.string.required_strong_password, null, null, 6, null);
    }
}
