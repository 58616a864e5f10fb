/*
 * Shared screen error that pairs the no-data cloud drawable with the invalid-company-URL message,
 * unlike InvalidCompanyUrl, whose arguments start with the message string.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidCompanyUrlNoData extends ScreenError {

    public static final InvalidCompanyUrlNoData INSTANCE =
            new InvalidCompanyUrlNoData();

    private InvalidCompanyUrlNoData() {
        super(
                R.drawable.ic_no_data_cloud,
                R.string.error_invalid_company_url,
                null,
                null,
                12,
                null
        );
    }
}
