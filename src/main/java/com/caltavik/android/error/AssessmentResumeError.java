/*
 * One shared error showing assessment_resume_error; mask 6 nulls actionRes and action, so the
 * button text falls back to try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class AssessmentResumeError extends ScreenError {
    public static final AssessmentResumeError instance;

    private AssessmentResumeError() {
        super(R.string.assessment_resume_error, null, null, 6, null);
    }

    static {
        AssessmentResumeError error = new AssessmentResumeError();
        instance = error;
    }
}
