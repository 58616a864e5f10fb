/*
 * Shared error whose message is error_learner_not_authorised; mask 6 leaves no action, so
 * getAction returns null and getActionText gives try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LearnerNotAuthorisedError extends ScreenError {
    public static final LearnerNotAuthorisedError INSTANCE;

    private LearnerNotAuthorisedError() {
        super(R.string.error_learner_not_authorised, null, null, 6, null);
    }

    static {
        LearnerNotAuthorisedError error = new LearnerNotAuthorisedError();
        INSTANCE = error;
    }
}
