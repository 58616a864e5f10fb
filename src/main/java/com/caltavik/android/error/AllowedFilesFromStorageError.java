/*
 * Screen error for the allowed-attachment-from-storage message that also holds an integer count.
 * Equality and hash code depend only on count, so two errors built with 3 compare equal and both
 * hash to 3.
 */
package com.caltavik.android.error;

import com.splunk.android.R;
import lombok.Data;

@Data
public final class AllowedFilesFromStorageError extends ScreenError {
    private final int count;

    public AllowedFilesFromStorageError(int count) {
        super(R.string.allowed_attachment_from_storage_error, null, null, 6, null);
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AllowedFilesFromStorageError) {
                AllowedFilesFromStorageError other = (AllowedFilesFromStorageError) o;
                if (this.count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The count itself is the hash, which agrees with equals comparing only count.
        return count;
    }

    @Override
    public String toString() {
        return "ALLOWED_FILES_FROM_STORAGE(count=" + this.count + ")";
    }
}
