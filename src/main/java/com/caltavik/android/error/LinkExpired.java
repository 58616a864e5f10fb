/*
 * Single shared screen error with the link_expired message resource, exposed through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LinkExpired extends  ScreenError {
    public static final LinkExpired INSTANCE = new LinkExpired();
    private LinkExpired() {
        super(R.string.link_expired, null,null, 6, null);
    }
}
