/*
 * Single shared screen error carrying the invalid-company-URL message resource; callers use
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidCompanyUrl extends ScreenError {
    public static final InvalidCompanyUrl INSTANCE = new InvalidCompanyUrl();

    private InvalidCompanyUrl() {
        super(R.string.error_invalid_company_url, null, null, 6, null);
    }

}
