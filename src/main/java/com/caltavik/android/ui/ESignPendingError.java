package com.caltavik.android.ui;

import com.caltavik.android.error.ScreenError;
import com.splunk.android.R;

/**
 * Shown on the e-sign sheet while the learner has not signed yet.
 */
public final class ESignPendingError extends ScreenError {
    public static final ESignPendingError INSTANCE = new ESignPendingError();

    /**
     * The e-sign image with the pending message; mask 12 leaves out the action label and the action.
     */
    private ESignPendingError() {
        super(
                R.drawable.ic_empty_e_sign,
                R.string.esign_pending,
                null,
                null,
                12,
                null
        );
    }
}
