/*
 * Single shared screen error carrying the normal_password_required message resource, exposed only
 * as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class NormalPasswordRequired extends ScreenError{
    public static final NormalPasswordRequired INSTANCE = new NormalPasswordRequired();
    private NormalPasswordRequired() {
        super(R.string.normal_password_required, null, null, 6, null);
    }
}
