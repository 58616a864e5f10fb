package com.caltavik.android.error;

import com.splunk.android.R;

/**
 * Same message as the other unexpected-error types, yet a distinct type with its own instance.
 */
public final class UnexpectedError2 extends ScreenError {
    public static final UnexpectedError2 INSTANCE = new UnexpectedError2();
    private UnexpectedError2() {
        super(R.string.error_unexpected, null, null, 6, null);
    }
}
