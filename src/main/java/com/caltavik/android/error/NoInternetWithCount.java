/*
 * Variant of NoInternet that uses the db_two_no_internet_action string instead of try_again and
 * adds an integer count with a Lombok getter.
 */
package com.caltavik.android.error;

import com.splunk.android.R;
import lombok.Getter;

@Getter
public final class NoInternetWithCount extends ScreenError {
    private final int count;

    public NoInternetWithCount(int count) {
        super(R.drawable.ic_no_internet, R.string.error_no_internet, Integer.valueOf(R.string.db_two_no_internet_action), null, 8, null);
        this.count = count;
    }

}
