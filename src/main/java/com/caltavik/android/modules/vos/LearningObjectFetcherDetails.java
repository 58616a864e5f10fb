/*
 * Carries the keys needed to fetch learning objects for one entity: entity id, version, type and
 * series id. It can travel between Android components as a Parcelable. writeToParcel and the
 * nested creator must read and write the fields in the same order: string, int, string, string.
 * The entity type crosses the parcel by its enum constant name. Equality and hashing use all four
 * fields.
 */
package com.caltavik.android.modules.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.EntityType;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectFetcherDetails implements Parcelable {

    private final String entityId;
    private final int entityVersion;
    private final EntityType entityType;
    private final String seriesId;

    public final String getEntityId() {
        return entityId;
    }

    public final int getEntityVersion() {
        return entityVersion;
    }

    public final EntityType getEntityType() {
        return entityType;
    }

    public final String getSeriesId() {
        return seriesId;
    }

    /**
     * The id, type and series id must be non-null, but entityVersion is not range-checked.
     */
    public LearningObjectFetcherDetails(String entityId, int entityVersion, EntityType entityType, String seriesId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.entityId = entityId;
        this.entityVersion = entityVersion;
        this.entityType = entityType;
        this.seriesId = seriesId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LearningObjectFetcherDetails) {
                LearningObjectFetcherDetails details = (LearningObjectFetcherDetails) other;
                if (Intrinsics.areEqual(this.entityId, details.entityId)
                        && this.entityVersion == details.entityVersion
                        && Intrinsics.areEqual(this.entityType, details.entityType)
                        && Intrinsics.areEqual(this.seriesId, details.seriesId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.entityId;
        int result = ((id != null ? id.hashCode() : 0) * 31 + this.entityVersion) * 31;

        EntityType type = this.entityType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;

        String series = this.seriesId;
        return result + (series != null ? series.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LearningObjectFetcherDetails(entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", entityType=" + this.entityType + ", seriesId=" + this.seriesId + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.entityId);
        parcel.writeInt(this.entityVersion);
        // Only the enum constant's name is written. Renaming an EntityType constant makes older
        // parcels fail in Enum.valueOf, which throws IllegalArgumentException for an unknown name.
        parcel.writeString(this.entityType.name());
        parcel.writeString(this.seriesId);
    }

    public static final class LearningObjectFetcherDetailsCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, matching the write order. Swapping any read
            // here would shift every later field.
            return new LearningObjectFetcherDetails(in.readString(), in.readInt(), Enum.valueOf(EntityType.class, in.readString()), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // The array is typed as LearningObjectFetcherDetails, so it can be cast back to that
            // element type.
            return new LearningObjectFetcherDetails[size];
        }
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * field's name and modifiers must stay as they are.
     */
    public static final Creator CREATOR = new LearningObjectFetcherDetailsCreator();

}
