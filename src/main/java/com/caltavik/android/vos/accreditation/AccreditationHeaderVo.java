/*
 * Holds the header figures for a list of accreditations: an id that also serves as the recycler
 * row id, a total, four per-status counts and a mutable network flag. All counts are fixed at
 * construction, and only the flag can change later, through setNetworkConnected. equals, hashCode
 * and toString cover the id and the five counts but not the flag, so two headers that differ only
 * in connectivity compare equal and hash alike.
 */
package com.caltavik.android.vos.accreditation;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class AccreditationHeaderVo implements RecyclerRowItem<String> {
    private final int accreditationCount;
    private final int accreditedCount;
    /**
     * The only mutable field; it starts true in the constructor and is read back by
     * isNetworkConnected.
     */
    private boolean isNetworkConnected;
    private final String id;
    private final int pendingCount;
    private final int revocatedCount;
    private final int unsuccessfulCount;

    /**
     * Rejects a null id; the counts are stored as passed, with no range check.
     */
    public AccreditationHeaderVo(String id, int accreditationCount, int pendingCount, int accreditedCount, int unsuccessfulCount, int revocatedCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.accreditationCount = accreditationCount;
        this.pendingCount = pendingCount;
        this.accreditedCount = accreditedCount;
        this.unsuccessfulCount = unsuccessfulCount;
        this.revocatedCount = revocatedCount;
        this.isNetworkConnected = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares id with null-safe equality and each count by value, in constructor order.
        if ((other instanceof AccreditationHeaderVo) && Intrinsics.areEqual(this.id, ((AccreditationHeaderVo) other).id) && this.accreditationCount == ((AccreditationHeaderVo) other).accreditationCount && this.pendingCount == ((AccreditationHeaderVo) other).pendingCount && this.accreditedCount == ((AccreditationHeaderVo) other).accreditedCount && this.unsuccessfulCount == ((AccreditationHeaderVo) other).unsuccessfulCount && this.revocatedCount == ((AccreditationHeaderVo) other).revocatedCount) {
            return true;
        }
        return false;
    }

    public final int getAccreditationCount() {
        return this.accreditationCount;
    }

    public final int getAccreditedCount() {
        return this.accreditedCount;
    }

    @Override // com.caltavik.android.vos.RecyclerRowItem
    public String getItemId() {
        return this.id;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    public final int getUnsuccessfulCount() {
        return this.unsuccessfulCount;
    }

    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode();
        // Folds the id hash and the five counts with multiplier 31, in constructor order; int
        // overflow wraps.
        return (((((((((hashCode * 31) + this.accreditationCount) * 31) + this.pendingCount) * 31) + this.accreditedCount) * 31) + this.unsuccessfulCount) * 31) + this.revocatedCount;
    }

    public final boolean isNetworkConnected() {
        return this.isNetworkConnected;
    }

    public final void setNetworkConnected(boolean isNetworkConnected) {
        this.isNetworkConnected = isNetworkConnected;
    }

    @Override
    public String toString() {
        return "AccreditationHeaderVo(id=" + this.id + ", accreditationCount=" + this.accreditationCount + ", pendingCount=" + this.pendingCount + ", accreditedCount=" + this.accreditedCount + ", unsuccessfulCount=" + this.unsuccessfulCount + ", revocatedCount=" + this.revocatedCount + ")";
    }
}
