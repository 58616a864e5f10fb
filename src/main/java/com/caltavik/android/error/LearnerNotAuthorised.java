/*
 * Single shared screen error carrying the learner-not-authorised message resource, reachable only
 * through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LearnerNotAuthorised extends ScreenError {
    public static final LearnerNotAuthorised INSTANCE = new LearnerNotAuthorised();
    private LearnerNotAuthorised() {
        super(R.string.error_learner_not_authorised, null, null, 6, null);
    }
}
