/*
 * Error pairing the files_not_exist_error message with a count that callers read back through
 * getCount; no action resource or action is set.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class FilesNotExistError extends ScreenError {

    public FilesNotExistError(int count) {
        super(R.string.files_not_exist_error, null, null, 6, null);
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilesNotExistError) {
                FilesNotExistError other = (FilesNotExistError) o;
                // Value semantics by count: FilesNotExistError(1) equals FilesNotExistError(1) and
                // hashes to 1, and toString prints FILE_NOT_EXIST(count=1).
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
        return "FILE_NOT_EXIST(count=" + count + ")";
    }

    private final int count;
}
