/*
 * Single shared screen error carrying the un_supported_file_format message resource, exposed only
 * through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class UnsupportedFileFormat extends ScreenError {
    public static final UnsupportedFileFormat INSTANCE = new UnsupportedFileFormat();
    private UnsupportedFileFormat() {
        super(R.string.un_supported_file_format, null, null, 6, null);
    }
}
