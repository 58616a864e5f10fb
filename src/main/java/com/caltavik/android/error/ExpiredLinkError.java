/*
 * Singleton showing link_expired; mask 6 clears the action and action resource, so the action
 * label falls back to try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class ExpiredLinkError extends ScreenError {
    public static final ExpiredLinkError instance;

    private ExpiredLinkError() {
        super(R.string.link_expired, null, null, 6, null);
    }

    static {
        ExpiredLinkError error = new ExpiredLinkError();
        instance = error;
    }
}
