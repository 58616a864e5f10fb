/*
 * Shared screen error pairing the no-data cloud drawable with the error_unexpected message; it is
 * the drawable-bearing counterpart of the plain unexpected errors.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnexpectedErrorNoData extends ScreenError {

    public static final UnexpectedErrorNoData INSTANCE =
            new UnexpectedErrorNoData();

    private UnexpectedErrorNoData() {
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
