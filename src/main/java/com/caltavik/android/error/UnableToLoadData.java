/*
 * Shared screen error pairing the dashboard no-data drawable with the unable-to-load-data message,
 * exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnableToLoadData extends ScreenError {
    public static final UnableToLoadData INSTANCE = new UnableToLoadData();
    private UnableToLoadData() {
        super(R.drawable.ic_dashboard_no_data_available, R.string.error_unable_to_load_data, null, null, 12, null);
    }
}
