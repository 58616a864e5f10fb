/*
 * Shared screen error that combines the no-internet drawable, the no-internet message and the
 * try_again string resource.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class NoInternet extends ScreenError {
    public static final NoInternet INSTANCE = new NoInternet();
    private NoInternet() {
        super(R.drawable.ic_no_internet,  R.string.error_no_internet, Integer.valueOf(R.string.try_again), null, 8, null);
    }
}
