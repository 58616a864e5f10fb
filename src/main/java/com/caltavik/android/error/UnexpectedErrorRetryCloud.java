/*
 * Shared screen error pairing the no-data cloud drawable with the error_unexpected message; its
 * constructor arguments match UnexpectedErrorNoData exactly, but it is a distinct type.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedErrorRetryCloud extends ScreenError {

    public static final UnexpectedErrorRetryCloud INSTANCE =
            new UnexpectedErrorRetryCloud();

    private UnexpectedErrorRetryCloud() {
        super(
                R.drawable.ic_no_data_cloud,
                R.string.error_unexpected,
                null,
                null,
                12,
                null
        );
    }
}
