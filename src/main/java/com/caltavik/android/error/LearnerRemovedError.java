/*
 * Single instance for entity_learner_removed_message, without icon, action resource or action;
 * mask 6 clears the latter two.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LearnerRemovedError extends ScreenError {
    public static final LearnerRemovedError instance;

    private LearnerRemovedError() {
        super(R.string.entity_learner_removed_message, null, null, 6, null);
    }

    static {
        LearnerRemovedError error = new LearnerRemovedError();
        instance = error;
    }
}
