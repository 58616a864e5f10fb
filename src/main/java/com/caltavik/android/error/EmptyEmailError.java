/*
 * Single shared screen error carrying the empty-email message resource, available only as
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class EmptyEmailError extends ScreenError {
    public static final EmptyEmailError INSTANCE = new EmptyEmailError();
    private EmptyEmailError() {
        super(R.string.empty_email_error, null, null, 6, null);
    }
}
