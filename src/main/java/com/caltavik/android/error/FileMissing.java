/*
 * Shared screen error instance showing the file_do_not_exists message, the same resource
 * FileDoNotExists uses.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FileMissing extends ScreenError {
    public static final FileMissing INSTANCE = new FileMissing();
    private FileMissing() {
        super(R.string.file_do_not_exists, null, null, 6, null);
    }
}
