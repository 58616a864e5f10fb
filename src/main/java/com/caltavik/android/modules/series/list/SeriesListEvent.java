/*
 * Base type for series-list events. LoadData carries a visibility type and a filter list and
 * compares by value, so two loads with equal type and equal filters are equal and hash alike.
 */
package com.caltavik.android.modules.series.list;

import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.widgets.filter.Filter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SeriesListEvent {

    public static final class LoadData extends SeriesListEvent {
        private final List<Filter> filters;
        private final VisibilityType visibilityType;

        public LoadData(VisibilityType visibilityType, List<Filter> filters) {
            // Passes null for the marker, which the base constructor ignores; both arguments are
            // then checked, and a null one throws.
            super(null);
            Intrinsics.checkNotNullParameter(visibilityType, "visibilityType");
            Intrinsics.checkNotNullParameter(filters, "filters");
            this.visibilityType = visibilityType;
            this.filters = filters;
        }

        public final List<Filter> getFilters() {
            return this.filters;
        }

        public final VisibilityType getVisibilityType() {
            return this.visibilityType;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadData)) {
                return false;
            }
            LoadData loadData = (LoadData) other;
            return Intrinsics.areEqual(this.visibilityType, loadData.visibilityType) && Intrinsics.areEqual(this.filters, loadData.filters);
        }

        @Override // java.lang.Object
        public int hashCode() {
            VisibilityType type = this.visibilityType;
            int filtersHash = 0;
            // For type hash v and filters hash f, the result is v*31+f, matching equals.
            int hashCode = (type != null ? type.hashCode() : 0) * 31;
            List<Filter> list = this.filters;
            if (list != null) {
                filtersHash = list.hashCode();
            }
            return hashCode + filtersHash;
        }

        @Override // java.lang.Object
        public String toString() {
            return "LoadData(visibilityType=" + this.visibilityType + ", filters=" + this.filters + ")";
        }
    }

    /**
     * Subclasses reach this through the marker overload below, whose marker argument is ignored.
     */
    private SeriesListEvent() {
    }

    public SeriesListEvent(DefaultConstructorMarker marker) {
        this();
    }
}
