/*
 * Error carrying an attachment count, shown with the more_attachment_error message; the count is
 * kept for callers and takes no part in the text.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class ExtraAttachmentsError extends ScreenError {

    public ExtraAttachmentsError(int count) {
        super(
                R.string.more_attachment_error,
                null,
                null);
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExtraAttachmentsError) {
                ExtraAttachmentsError other = (ExtraAttachmentsError) o;
                // Two instances are equal exactly when their counts match, and hashCode returns
                // the count, so new ExtraAttachmentsError(3) equals another built with 3 and both
                // hash to 3.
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
        return "EXTRA_ATTACHMENTS(count=" + count + ")";
    }

    private final int count;
}
