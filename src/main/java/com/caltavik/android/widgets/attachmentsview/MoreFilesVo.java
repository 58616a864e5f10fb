package com.caltavik.android.widgets.attachmentsview;

import com.caltavik.android.vos.RecyclerRowItem;

/**
 * Row item holding a file count; two instances are equal exactly when their counts are equal.
 */
public final class MoreFilesVo implements RecyclerRowItem<String> {
    private final int count;

    public MoreFilesVo(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Returns a human-readable String representation of the MoreFilesVo.
     */
    public String toString() {
        return "MoreFilesVo(count=" + count + ")";
    }

    /**
     * Returns an integer hash code representing this object.
     */
    public int hashCode() {
        // The count itself is the hash, matching equals, which compares only the count.
        return count;
    }

    /**
     * Compares this object with another object to evaluate equality.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MoreFilesVo) {
                MoreFilesVo otherVo = (MoreFilesVo) other;
                if (count == otherVo.count) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getItemId() {
        return "";
    }
}
