/*
 * Immutable value holding a series id, an assigned flag, a remote-fetch flag and a filter list,
 * with value equality across all four fields. New variants come from copy, which rechecks that id
 * and filters are non-null. They can also come from copy$default, which fills the masked arguments
 * from an existing instance and then delegates to copy.
 */
package com.caltavik.android.modules.series.details;

import com.caltavik.android.widgets.filter.Filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntityRequestData {
    private final String seriesId;
    private final boolean isAssigned;
    private final boolean fetchFromRemote;
    private final List<Filter> filters;

    /**
     * A null seriesId or filters throws NullPointerException naming the parameter. The list
     * reference is stored as given, so later changes to that list show through getFilters and
     * affect equals and hashCode.
     */
    public EntityRequestData(String seriesId, boolean isAssigned, boolean fetchFromRemote, List<Filter> filters) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.seriesId = seriesId;
        this.isAssigned = isAssigned;
        this.fetchFromRemote = fetchFromRemote;
        this.filters = filters;
    }

    // Bit i of mask set means argument i is replaced by this instance's current value.
    public static EntityRequestData copy$default(EntityRequestData entityRequestData, String seriesId, boolean isAssigned, boolean fetchFromRemote, List list, int mask, Object unused) {
        // Example: mask 14 (bits 2, 4 and 8) keeps only the passed seriesId and takes isAssigned,
        // fetchFromRemote and filters from the source instance, giving the same request for
        // another series. The trailing Object argument is ignored.
        if ((mask & 1) != 0) {
            seriesId = entityRequestData.seriesId;
        }
        if ((mask & 2) != 0) {
            isAssigned = entityRequestData.isAssigned;
        }
        if ((mask & 4) != 0) {
            fetchFromRemote = entityRequestData.fetchFromRemote;
        }
        if ((mask & 8) != 0) {
            list = entityRequestData.filters;
        }
        return entityRequestData.copy(seriesId, isAssigned, fetchFromRemote, list);
    }

    public final EntityRequestData copy(String seriesId, boolean isAssigned, boolean fetchFromRemote, List<Filter> filters) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(filters, "filters");
        return new EntityRequestData(seriesId, isAssigned, fetchFromRemote, filters);
    }

    public final boolean isFetchFromRemote() {
        return fetchFromRemote;
    }

    public final List<Filter> getFilters() {
        return filters;
    }

    public final String getSeriesId() {
        return seriesId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityRequestData)) {
            return false;
        }
        EntityRequestData entityRequestData = (EntityRequestData) other;
        // The id and the list are compared with areEqual, so two requests holding distinct but
        // element-equal filter lists are equal.
        return Intrinsics.areEqual(this.seriesId, entityRequestData.seriesId) && this.isAssigned == entityRequestData.isAssigned && this.fetchFromRemote == entityRequestData.fetchFromRemote && Intrinsics.areEqual(this.filters, entityRequestData.filters);
    }

    public final boolean isAssigned() {
        return this.isAssigned;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with booleans counting as 1 or
        // 0. For id hash h, assigned true, remote false and filters hash f, the result is
        // ((h*31+1)*31+0)*31+f. This matches equals field for field.
        String id = this.seriesId;
        int filtersHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        boolean assigned = this.isAssigned;
        int remoteHash = 1;
        int assignedHash = assigned ? 1 : 0;
        int result = (hashCode + assignedHash) * 31;
        boolean remote = this.fetchFromRemote;
        if (!remote) {
            remoteHash = 0;
        }
        int combined = (result + remoteHash) * 31;
        List<Filter> list = this.filters;
        if (list != null) {
            filtersHash = list.hashCode();
        }
        return combined + filtersHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "EntityRequestData(seriesId=" + this.seriesId + ", isAssigned=" + this.isAssigned + ", fetchFromRemote=" + this.fetchFromRemote + ", filters=" + this.filters + ")";
    }
}
