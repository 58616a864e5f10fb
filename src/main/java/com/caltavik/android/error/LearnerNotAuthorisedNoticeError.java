/*
 * Shared error reusing error_learner_not_authorised with the same mask 6 setup; as a distinct
 * class compared by identity, it stays unequal to LearnerNotAuthorisedError.INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LearnerNotAuthorisedNoticeError extends ScreenError {
    public static final LearnerNotAuthorisedNoticeError INSTANCE;

    private LearnerNotAuthorisedNoticeError() {
        super(R.string.error_learner_not_authorised, null, null, 6, null);
    }

    static {
        LearnerNotAuthorisedNoticeError error = new LearnerNotAuthorisedNoticeError();
        INSTANCE = error;
    }
}
