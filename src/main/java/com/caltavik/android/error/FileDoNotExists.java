/*
 * Single shared screen error using the file_do_not_exists message resource, exposed only as
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FileDoNotExists extends ScreenError {
    public static final FileDoNotExists INSTANCE = new FileDoNotExists();
    private FileDoNotExists() {
        super(R.string.file_do_not_exists, null, null, 6, null);
    }
}
