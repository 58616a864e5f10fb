/*
 * Screen error for the empty-draft message that also holds an integer count. Equals and hashCode
 * use only that count, so EmptyDraftError(2) equals another EmptyDraftError(2), both hash to 2,
 * and toString renders EMPTY_DRAFT(count=2).
 */
package com.caltavik.android.error;

import com.splunk.android.R;
import lombok.Data;

@Data
public final class EmptyDraftError extends ScreenError {
    private final int count;

    public EmptyDraftError(int count) {
        super(R.string.empty_draft_error, null, null, 6, null);
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EmptyDraftError) {
                EmptyDraftError other = (EmptyDraftError) o;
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
        return count;
    }

    @Override
    public String toString() {
        return "EMPTY_DRAFT(count=" + this.count + ")";
    }
}
