/*
 * Holds per-series metadata: a series id, an optional last-updated time, an optional Pinned value,
 * the display order of the first incomplete module and a byte dirty marker. The dirty marker has
 * no getter and only affects equals, hashCode and toString, so two instances that differ only in
 * it are unequal.
 */
package com.caltavik.android.database.entities.series;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesMeta {
    private String seriesId;
    private Long lastUpdatedTime;
    private Pinned pinned;
    private long firstIncompleteModuleDisplayOrder;
    private byte isDirty;

    public final long getFirstIncompleteModuleDisplayOrder() {
        return this.firstIncompleteModuleDisplayOrder;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final Pinned getPinned() {
        return this.pinned;
    }

    public final Long getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    @Override
    public String toString() {
        return "SeriesMeta(seriesId=" + seriesId + ", lastUpdatedTime=" + lastUpdatedTime + ", pinned=" + pinned + ", firstIncompleteModuleDisplayOrder=" + firstIncompleteModuleDisplayOrder + ", isDirty=" + isDirty + ')';
    }


    /**
     * Fields are combined with the multiply-by-31-and-add pattern; the byte isDirty is widened to
     * int and added last, so isDirty 1 gives a hash exactly 1 above isDirty 0.
     */
    @Override
    public int hashCode() {
        return ((((((((this.seriesId != null ? this.seriesId.hashCode() : 0) * 31) + (this.lastUpdatedTime != null ? this.lastUpdatedTime.hashCode() : 0)) * 31) + (this.pinned != null ? this.pinned.hashCode() : 0)) * 31) + Long.hashCode(this.firstIncompleteModuleDisplayOrder)) * 31) + this.isDirty;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesMeta)) return false;

        final SeriesMeta that = (SeriesMeta) other;

        if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) return false;
        if (!Intrinsics.areEqual(this.lastUpdatedTime, that.lastUpdatedTime)) return false;
        // This goes through Pinned.equals, so two distinct Pinned objects that both hold active =
        // false compare equal here.
        if (!Intrinsics.areEqual(this.pinned, that.pinned)) return false;
        if (this.firstIncompleteModuleDisplayOrder != that.firstIncompleteModuleDisplayOrder) return false;
        return this.isDirty == that.isDirty;
    }
}
