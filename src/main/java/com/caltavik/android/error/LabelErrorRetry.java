/*
 * Shared screen error that combines the no-data cloud drawable, the label_error_retry_screen
 * message and the try_again string resource.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LabelErrorRetry extends ScreenError {
    public static final LabelErrorRetry INSTANCE = new LabelErrorRetry();
    private LabelErrorRetry() {
        super(R.drawable.ic_no_data_cloud, R.string.label_error_retry_screen, Integer.valueOf(R.string.try_again), null, 8, null);
    }
}
