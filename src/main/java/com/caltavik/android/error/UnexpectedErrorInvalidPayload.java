/*
 * Single shared screen error carrying the error_unexpected message resource, kept as its own type
 * and exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedErrorInvalidPayload extends ScreenError {
    public static final UnexpectedErrorInvalidPayload INSTANCE = new UnexpectedErrorInvalidPayload();
    private UnexpectedErrorInvalidPayload() {
        super(R.string.error_unexpected, null, null, 6, null);
    }
}
