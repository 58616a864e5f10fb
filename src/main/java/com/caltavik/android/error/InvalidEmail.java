/*
 * Single shared screen error carrying the enter-valid-email message resource, exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidEmail extends ScreenError {
    public static final InvalidEmail INSTANCE = new InvalidEmail();
    private InvalidEmail() {
        super(R.string.error_enter_valid_email, null, null, 6, null);
    }
}
