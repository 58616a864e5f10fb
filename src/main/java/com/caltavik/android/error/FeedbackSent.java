/*
 * Shared ScreenError instance carrying the feedback_sent string resource, created once as
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FeedbackSent extends ScreenError {
    public static final FeedbackSent INSTANCE = new FeedbackSent();
    private FeedbackSent() {
        super(R.string.feedback_sent, null, null, 6, null);
    }
}
