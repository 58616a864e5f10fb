/*
 * Single instance for error_start_assessment; mask 6 leaves actionRes and action null, and no icon
 * is set.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class StartAssessmentError extends ScreenError {
    public static final StartAssessmentError instance;

    private StartAssessmentError() {
        super(R.string.error_start_assessment, null, null, 6, null);
    }

    static {
        StartAssessmentError error = new StartAssessmentError();
        instance = error;
    }
}
