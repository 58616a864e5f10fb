/*
 * Shared screen error pairing the no-data cloud drawable with the un_stable_internet_connection
 * message, passing null where NoInternet passes try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnstableInternetConnection extends ScreenError {
    public static final UnstableInternetConnection INSTANCE = new UnstableInternetConnection();
    private UnstableInternetConnection() {
        super(R.drawable.ic_no_data_cloud, R.string.un_stable_internet_connection, null, null, 12, null);
    }
}
