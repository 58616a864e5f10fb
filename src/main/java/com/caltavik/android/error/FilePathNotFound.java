/*
 * Shared screen error instance showing the file_path_not_found message, the same resource
 * FilePathMissing uses.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FilePathNotFound extends ScreenError {
    public static final FilePathNotFound INSTANCE = new FilePathNotFound();
    private FilePathNotFound() {
        super(R.string.file_path_not_found, null, null, 6, null);
    }
}
