/*
 * Single shared screen error with the empty_feedback message resource, exposed through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class EmptyFeedback extends ScreenError {
    public static final EmptyFeedback INSTANCE = new EmptyFeedback();
    private EmptyFeedback() {
        super(R.string.empty_feedback, null, null, 6, null);
    }
}
