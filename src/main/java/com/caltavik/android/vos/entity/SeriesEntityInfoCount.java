/*
 * Immutable count of the entities in one series, identified by its series id, split into total,
 * completed and in-progress figures. Instances compare and hash by value over all four fields. The
 * constructor does not check that the counts are consistent with one another.
 */
package com.caltavik.android.vos.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesEntityInfoCount {

    private final int totalEntityCount;
    private final int completedEntityCount;
    private final int inProgressEntityCount;
    private final String seriesId;


    public SeriesEntityInfoCount(int totalEntityCount, int completedEntityCount,
                                 int inProgressEntityCount, String seriesId) {
        // A null series id makes the Kotlin intrinsic throw, so the null branch in hashCode is
        // never reached for objects built here.
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.totalEntityCount = totalEntityCount;
        this.completedEntityCount = completedEntityCount;
        this.inProgressEntityCount = inProgressEntityCount;
        this.seriesId = seriesId;
    }
    public final int getCompletedEntityCount() {
        return this.completedEntityCount;
    }
    public final int getInProgressEntityCount() {
        return this.inProgressEntityCount;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final int getTotalEntityCount() {
        return this.totalEntityCount;
    }

    /**
     * Counts are compared as ints and the series id with a null-safe equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SeriesEntityInfoCount) {
                SeriesEntityInfoCount seriesEntityInfoCount = (SeriesEntityInfoCount) object;
                return this.totalEntityCount == seriesEntityInfoCount.totalEntityCount && this.completedEntityCount == seriesEntityInfoCount.completedEntityCount && this.inProgressEntityCount == seriesEntityInfoCount.inProgressEntityCount && Intrinsics.areEqual(this.seriesId, seriesEntityInfoCount.seriesId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded with the multiplier 31 in the order total, completed, in progress,
        // series id; for counts 1, 0, 0 the result is 29791 plus the id's string hash.
        int total = this.totalEntityCount;
        int completed = this.completedEntityCount;
        int inProgress = this.inProgressEntityCount;
        String seriesIdValue = this.seriesId;
        int seriesIdHash = 0;
        if (seriesIdValue != null) {
            seriesIdHash = seriesIdValue.hashCode();
        }
        return ((total * 31 + completed) * 31 + inProgress) * 31 + seriesIdHash;
    }

    @Override
    public String toString() {
        return "SeriesEntityInfoCount(totalEntityCount=" + this.totalEntityCount + ", completedEntityCount=" + this.completedEntityCount + ", inProgressEntityCount=" + this.inProgressEntityCount + ", seriesId=" + this.seriesId + ")";
    }

}
