/*
 * Single shared screen error carrying the partner login error message resource, the partner
 * counterpart of OrganizationLoginError, exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class OrganizationPartnerLoginError extends ScreenError {
    public static final OrganizationPartnerLoginError INSTANCE = new OrganizationPartnerLoginError();
    private OrganizationPartnerLoginError() {
        super(R.string.hpe_partner_login_error_message, null, null, 6, null);
    }
}
