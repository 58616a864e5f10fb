/*
 * Another single instance on link_expired, identical in content but compared by identity, so it
 * never equals LinkExpiredError.instance.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LinkExpiredNoticeError extends ScreenError {
    public static final LinkExpiredNoticeError instance;

    private LinkExpiredNoticeError() {
        super(R.string.link_expired, null, null, 6, null);
    }

    static {
        LinkExpiredNoticeError error = new LinkExpiredNoticeError();
        instance = error;
    }
}
