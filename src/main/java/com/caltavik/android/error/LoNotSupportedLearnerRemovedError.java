/*
 * Singleton pairing the ic_empty_lo_not_supported icon with entity_learner_removed_message; mask
 * 12 in the icon constructor nulls actionRes and action, so getActionText falls back to try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LoNotSupportedLearnerRemovedError extends ScreenError {
    public static final LoNotSupportedLearnerRemovedError instance;

    private LoNotSupportedLearnerRemovedError() {
        super(R.drawable.ic_empty_lo_not_supported, R.string.entity_learner_removed_message, null, null, 12, null);
    }

    static {
        LoNotSupportedLearnerRemovedError error = new LoNotSupportedLearnerRemovedError();
        instance = error;
    }
}
