/*
 * Single shared screen error with the same_old_new_password message resource, exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class SameOldNewPassword extends ScreenError {
    public static final SameOldNewPassword INSTANCE = new SameOldNewPassword();
    private SameOldNewPassword() {
        super(R.string.same_old_new_password, null, null, 6, null);
    }
}
