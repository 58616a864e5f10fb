/*
 * One instance for error_invalid_company_url; mask 6 clears the action and action resource,
 * leaving getActionText at try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidCompanyUrlError extends ScreenError {
    public static final InvalidCompanyUrlError instance;

    private InvalidCompanyUrlError() {
        super(R.string.error_invalid_company_url, null, null, 6, null);
    }

    static {
        InvalidCompanyUrlError error = new InvalidCompanyUrlError();
        instance = error;
    }
}
