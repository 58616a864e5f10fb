/*
 * Defines the navigation destinations that open a series, each an immutable value object built on
 * Destination and passed a display name. SeriesDetail carries a series id, a visibility type and
 * an optional tag id and name, while EntityDetailSeries carries a series id, an entity id and type
 * and an int section. Callers either pass every argument or use the shorter constructors, which
 * route through a mask constructor that swaps omitted arguments for fixed defaults before the null
 * checks run. Equality and hashing cover every field, including the name, so two destinations
 * match only when all their values agree.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.VisibilityType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the series destinations; it adds no fields and only forwards the name to Destination.
 */
public abstract class SeriesDestination extends Destination {
    private SeriesDestination(String name) {
        super(name, null);
    }

    /**
     * The marker argument is never read; this overload only delegates to the private constructor
     * with the same name.
     */
    public SeriesDestination(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    /**
     * Destination for a series screen, optionally narrowed by a tag; tagId and tagName default to
     * empty strings and name defaults to "SeriesDetail".
     */
    public static final class SeriesDetail extends com.caltavik.android.navigation.SeriesDestination {
        private final String name;
        private final String seriesId;
        private final String tagId;
        private final String tagName;
        private final VisibilityType visibilityType;

        /**
         * Every reference argument is checked before any field is set, so a null in any of them
         * throws and no instance exists with a null field; the check label and the toString label
         * for tagId both read "tagID".
         */
        public SeriesDetail(String seriesId, VisibilityType visibilityType, String tagId, String tagName, String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(seriesId, "seriesId");
            Intrinsics.checkNotNullParameter(visibilityType, "visibilityType");
            Intrinsics.checkNotNullParameter(tagId, "tagID");
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            Intrinsics.checkNotNullParameter(name, "name");
            this.seriesId = seriesId;
            this.visibilityType = visibilityType;
            this.tagId = tagId;
            this.tagName = tagName;
            this.name = name;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public SeriesDetail(String seriesId, VisibilityType visibilityType, String tagId, String tagName, String name, int mask, DefaultConstructorMarker marker) {
            // The mask is tested bit by bit: 4 gives tagId "", 8 gives tagName "", and 16 gives
            // name "SeriesDetail"; seriesId and visibilityType have no bit and always pass
            // through.
            this(seriesId, visibilityType, (mask & 4) != 0 ? "" : tagId, (mask & 8) != 0 ? "" : tagName, (mask & 16) != 0 ? "SeriesDetail" : name);
        }

        public SeriesDetail(String seriesId, VisibilityType visibilityType) {
            // Mask 28 is 4 + 8 + 16, so the three nulls become "", "" and "SeriesDetail" before
            // the checks run, and this call never fails on them.
            this(seriesId, visibilityType, null, null, null, 28, null);
        }

        public SeriesDetail(String seriesId, VisibilityType visibilityType, String tagId, String tagName) {
            // Mask 16 replaces only the name, so the caller's tagId and tagName must be non-null
            // or the main constructor throws.
            this(seriesId, visibilityType, tagId, tagName, null, 16, null);
        }

        public final String getSeriesId() {
            return this.seriesId;
        }

        public final String getTagId() {
            return this.tagId;
        }

        public final String getTagName() {
            return this.tagName;
        }

        public final VisibilityType getVisibilityType() {
            return this.visibilityType;
        }

        @Override
        public String toString() {
            return "SERIES_DETAIL(seriesId=" + this.seriesId + ", visibilityType=" + this.visibilityType + ", tagID=" + this.tagId + ", tagName=" + this.tagName + ", name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof com.caltavik.android.navigation.SeriesDestination.SeriesDetail)) {
                return false;
            }
            com.caltavik.android.navigation.SeriesDestination.SeriesDetail seriesDetail = (com.caltavik.android.navigation.SeriesDestination.SeriesDetail) obj;
            // All five fields must match, so the same series opened with a different tag or name
            // is a different destination.
            return Intrinsics.areEqual(this.seriesId, seriesDetail.seriesId) && Intrinsics.areEqual(this.visibilityType, seriesDetail.visibilityType) && Intrinsics.areEqual(this.tagId, seriesDetail.tagId) && Intrinsics.areEqual(this.tagName, seriesDetail.tagName) && Intrinsics.areEqual(this.name, seriesDetail.name);
        }

        @Override
        public int hashCode() {
            String seriesId = this.seriesId;
            int nameHash = 0;
            // The hash follows the usual 31-multiplier chain over seriesId, visibilityType, tagId,
            // tagName and name in that order, with int overflow wrapping. The null branches can
            // never be taken, because the constructor rejects nulls.
            int hashCode = (seriesId != null ? seriesId.hashCode() : 0) * 31;
            VisibilityType visibilityType = this.visibilityType;
            int hashCode2 = (hashCode + (visibilityType != null ? visibilityType.hashCode() : 0)) * 31;
            String tagId = this.tagId;
            int hashCode3 = (hashCode2 + (tagId != null ? tagId.hashCode() : 0)) * 31;
            String tagName = this.tagName;
            int hashCode4 = (hashCode3 + (tagName != null ? tagName.hashCode() : 0)) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode4 + nameHash;
        }
    }

    /**
     * Destination for a series reached from an entity's detail screen; only the name has a
     * default, "EntityDetail".
     */
    public static final class EntityDetailSeries extends com.caltavik.android.navigation.SeriesDestination {
        private final String entityId;
        private final EntityType entityType;
        private final String name;
        private final int section;
        private final String seriesId;

        /**
         * The section is a plain int and is not range-checked, so zero and negative values are
         * stored as given.
         */
        public EntityDetailSeries(String seriesId, String entityId, EntityType entityType, int section, String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(seriesId, "seriesId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(entityType, "entityType");
            Intrinsics.checkNotNullParameter(name, "name");
            this.seriesId = seriesId;
            this.entityId = entityId;
            this.entityType = entityType;
            this.section = section;
            this.name = name;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public EntityDetailSeries(String seriesId, String entityId, EntityType entityType, int section, String name, int mask, DefaultConstructorMarker marker) {
            // Only bit 16 is read; any other mask bits are ignored, and seriesId, entityId,
            // entityType and section always come from the caller.
            this(seriesId, entityId, entityType, section, (mask & 16) != 0 ? "EntityDetail" : name);
        }

        public EntityDetailSeries(String seriesId, String entityId, EntityType entityType, int section) {
            // Mask 16 sets the name to "EntityDetail" while the other four arguments stay as
            // passed.
            this(seriesId, entityId, entityType, section, null, 16, null);
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final int getSection() {
            return this.section;
        }

        public final String getSeriesId() {
            return this.seriesId;
        }

        @Override
        public String toString() {
            return "ENTITY_DETAIL_SERIES(seriesId=" + this.seriesId + ", entityId=" + this.entityId + ", entityType=" + this.entityType + ", section=" + this.section + ", name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof com.caltavik.android.navigation.SeriesDestination.EntityDetailSeries)) {
                return false;
            }
            com.caltavik.android.navigation.SeriesDestination.EntityDetailSeries entityDetailSeries = (com.caltavik.android.navigation.SeriesDestination.EntityDetailSeries) obj;
            // The section is compared with == as a primitive; the reference fields go through
            // Intrinsics.areEqual.
            return Intrinsics.areEqual(this.seriesId, entityDetailSeries.seriesId) && Intrinsics.areEqual(this.entityId, entityDetailSeries.entityId) && Intrinsics.areEqual(this.entityType, entityDetailSeries.entityType) && this.section == entityDetailSeries.section && Intrinsics.areEqual(this.name, entityDetailSeries.name);
        }

        @Override
        public int hashCode() {
            String seriesId = this.seriesId;
            int nameHash = 0;
            int hashCode = (seriesId != null ? seriesId.hashCode() : 0) * 31;
            String entityId = this.entityId;
            int hashCode2 = (hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31;
            EntityType entityType = this.entityType;
            // The section enters the hash as its raw int value. For example, with every other
            // field hash at 0 and a section of 2, the result is 2 * 31 plus the name hash.
            int hashCode3 = (((hashCode2 + (entityType != null ? entityType.hashCode() : 0)) * 31) + this.section) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode3 + nameHash;
        }
    }
}
