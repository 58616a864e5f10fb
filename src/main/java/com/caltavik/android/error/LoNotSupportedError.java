/*
 * Singleton with the ic_empty_lo_not_supported icon and entity_learner_removed_message; mask 12
 * clears both the action resource and the action.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LoNotSupportedError extends ScreenError {
    public static final LoNotSupportedError instance;

    private LoNotSupportedError() {
        super(R.drawable.ic_empty_lo_not_supported, R.string.entity_learner_removed_message, null, null, 12, null);
    }

    static {
        LoNotSupportedError error = new LoNotSupportedError();
        instance = error;
    }
}
