/*
 * Single shared screen error carrying the generic error_unexpected message resource, available
 * only as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedErrorBasic extends ScreenError {
    public static final UnexpectedErrorBasic INSTANCE = new UnexpectedErrorBasic();

    private UnexpectedErrorBasic() {
        super(R.string.error_unexpected, null, null, 6, null);
    }
}
