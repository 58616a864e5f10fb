/*
 * Single shared screen error carrying the error_invalid_apikey_simplesso message resource,
 * available only through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class InvalidApiKeySimpleSso extends ScreenError {
    public static final InvalidApiKeySimpleSso INSTANCE = new InvalidApiKeySimpleSso();
    private InvalidApiKeySimpleSso() {
        super(R.string.error_invalid_apikey_simplesso, null, null, 6, null);
    }
}
