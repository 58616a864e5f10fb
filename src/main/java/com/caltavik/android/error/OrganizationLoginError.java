/*
 * Single shared screen error carrying an organization login error message resource, exposed only
 * through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class OrganizationLoginError extends ScreenError {
    public static final OrganizationLoginError INSTANCE = new OrganizationLoginError();
    private OrganizationLoginError() {
        super(R.string.hpe_login_error_message, null, null, 6, null);
    }
}
