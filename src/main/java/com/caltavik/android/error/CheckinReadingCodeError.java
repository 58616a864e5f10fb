/*
 * Singleton showing checkin_reading_code_error; setters inherited from ScreenError change this one
 * instance for every holder.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CheckinReadingCodeError extends ScreenError {
    public static final CheckinReadingCodeError instance;

    private CheckinReadingCodeError() {
        super(R.string.checkin_reading_code_error, null, null, 6, null);
    }

    static {
        CheckinReadingCodeError error = new CheckinReadingCodeError();
        instance = error;
    }
}
