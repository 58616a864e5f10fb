/*
 * Singleton with the ic_no_data_cloud icon, the label_error_retry_screen message and a retry
 * label, built directly with a null action.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class RetryScreenError extends ScreenError {
    public static final RetryScreenError instance;

    private RetryScreenError() {
        super(R.drawable.ic_no_data_cloud,
                R.string.label_error_retry_screen,
                R.string.retry,
                null);
    }

    static {
        RetryScreenError error = new RetryScreenError();
        instance = error;
    }
}
