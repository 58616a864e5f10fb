/*
 * One shared error naming error_unexpected, the same resource getMessageText falls back on when no
 * message is set.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedError extends ScreenError {
    public static final UnexpectedError INSTANCE;

    private UnexpectedError() {
        super(R.string.error_unexpected, null, null, 6, null);
    }

    static {
        INSTANCE = new UnexpectedError();
    }
}
