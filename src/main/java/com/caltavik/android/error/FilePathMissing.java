/*
 * Single shared screen error using the file_path_not_found message resource, exposed only as
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FilePathMissing extends ScreenError {
    public static final FilePathMissing INSTANCE = new FilePathMissing();
    private FilePathMissing() {
        super(R.string.file_path_not_found, null, null, 6, null);
    }
}
