/*
 * Unexpected-error screen error that, unlike its siblings, has a public constructor and no
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedErrorDefault extends ScreenError {
    public UnexpectedErrorDefault() {
        super(R.string.error_unexpected, null, null, 6, null);
    }
}
