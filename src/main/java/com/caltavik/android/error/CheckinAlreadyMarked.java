/*
 * Single shared screen error carrying the checkin_already_marked_error message resource and
 * exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinAlreadyMarked extends ScreenError {
    public static final CheckinAlreadyMarked INSTANCE = new CheckinAlreadyMarked();
    private CheckinAlreadyMarked() {
        super(R.string.checkin_already_marked_error, null, null, 6, null);
    }
}
