/*
 * Singleton for error_no_internet with no icon and no action; unlike NoInternetRetryError, it
 * carries neither an icon nor a retry label.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class NoInternetConnectionError extends ScreenError {
    public static final NoInternetConnectionError instance;

    private NoInternetConnectionError() {
        super(R.string.error_no_internet, null, null, 6, null);
    }

    static {
        NoInternetConnectionError error = new NoInternetConnectionError();
        instance = error;
    }
}
