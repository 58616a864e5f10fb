/*
 * Error holding a count alongside the file_already_attached message; mask 6 leaves no action
 * resource or action, and the count never reaches the message text.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FileAlreadyAttachedError extends ScreenError {

    public FileAlreadyAttachedError(int count) {
        super(R.string.file_already_attached, null, null, 6, null);
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileAlreadyAttachedError) {
                FileAlreadyAttachedError other = (FileAlreadyAttachedError) o;
                // Equality and hashCode both rest on count alone; for example, two errors built
                // with 2 are equal and both hash to 2.
                if (count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return count;
    }

    @Override
    public String toString() {
        return "FILE_ALREADY_ATTACHED(count=" + count + ")";
    }

    private final int count;
}
