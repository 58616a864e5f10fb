/*
 * Single shared screen error carrying the error_unexpected message resource, exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedErrorPlain extends ScreenError {
    public static final UnexpectedErrorPlain INSTANCE = new UnexpectedErrorPlain();
    private UnexpectedErrorPlain() {
        super(R.string.error_unexpected, null, null, 6, null);
    }
}
