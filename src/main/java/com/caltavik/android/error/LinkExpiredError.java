/*
 * Single instance with the link_expired message; mask 6 leaves actionRes and action null, and
 * getIconRes returns null.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LinkExpiredError extends ScreenError {
    public static final LinkExpiredError instance;

    private LinkExpiredError() {
        super(R.string.link_expired, null, null, 6, null);
    }

    static {
        LinkExpiredError error = new LinkExpiredError();
        instance = error;
    }
}
