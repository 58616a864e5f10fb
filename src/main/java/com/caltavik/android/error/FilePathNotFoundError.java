/*
 * Single shared error for file_path_not_found, with no icon, no action resource and no action
 * (mask 6).
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FilePathNotFoundError extends ScreenError {
    public static final FilePathNotFoundError instance;

    private FilePathNotFoundError() {
        super(R.string.file_path_not_found, null, null, 6, null);
    }

    static {
        FilePathNotFoundError error = new FilePathNotFoundError();
        instance = error;
    }
}
