/*
 * Singleton with the ic_eye_un_authorized icon and asset_hub_un_authorized_access message; mask 12
 * leaves no action resource or action.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnauthorizedAccessError extends ScreenError {
    public static final UnauthorizedAccessError instance;

    private UnauthorizedAccessError() {
        super(R.drawable.ic_eye_un_authorized, R.string.asset_hub_un_authorized_access, null, null, 12, null);
    }

    static {
        UnauthorizedAccessError error = new UnauthorizedAccessError();
        instance = error;
    }
}
