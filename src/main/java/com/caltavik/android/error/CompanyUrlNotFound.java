/*
 * Single shared screen error carrying the company-URL-not-found message resource; the private
 * constructor makes INSTANCE the only instance.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CompanyUrlNotFound extends ScreenError {
    public static final CompanyUrlNotFound INSTANCE = new CompanyUrlNotFound();

    private CompanyUrlNotFound() {
        super(R.string.error_company_url_not_found, null, null, 6, null);
    }

}
