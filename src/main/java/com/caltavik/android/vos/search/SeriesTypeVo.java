/*
 * Pairs a series identifier with its VisibilityType as an immutable value. Both parts are required
 * at construction. equals and hashCode compare and combine just these two fields, so two instances
 * with the same pair are interchangeable as map keys or set elements.
 */
package com.caltavik.android.vos.search;

import com.caltavik.android.database.enums.VisibilityType;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesTypeVo {
    private final String seriesId;
    private final VisibilityType visibility;

    /**
     * Kotlin's Intrinsics throws if either argument is null, and the fields are final, so both
     * getters never return null.
     */
    public SeriesTypeVo(String seriesId, VisibilityType visibility) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        this.seriesId = seriesId;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SeriesTypeVo) {
                SeriesTypeVo seriesTypeVo = (SeriesTypeVo)other;
                if (!Intrinsics.areEqual(this.seriesId, seriesTypeVo.seriesId) || !Intrinsics.areEqual(this.visibility, seriesTypeVo.visibility)) {
                    return false;
                }
                return true;
            }
            return false;
        }else {
            return true;
        }
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final VisibilityType getVisibility() {
        return this.visibility;
    }

    @Override
    public int hashCode() {
        // For constructed objects the null guards never fire. The formula is seriesId's hash times
        // 31 plus visibility's hash.
        return (this.seriesId == null ? 0 : this.seriesId.hashCode()) * 0x1F + (this.visibility == null ? 0 : this.visibility.hashCode());
    }

    @Override
    public String toString() {
        return "SeriesTypeVo(seriesId=" + this.seriesId + ", visibility=" + this.visibility + ')';
    }
}
