/*
 * Holds nine optional string fields that Gson fills from the JSON keys named in the annotations,
 * and carries them between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and the nested Creator reads them back in that same order, so the two must
 * change together. equals, hashCode and toString all cover every field, so two instances with the
 * same values are interchangeable.
 */
package com.caltavik.android.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MtData implements Parcelable {
    /**
     * Android reads this static CREATOR field by name to rebuild instances from a Parcel; without
     * it unparcelling fails.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Key names mix snake_case and camelCase (basePath, relativePath), so each annotation, not the
     * field name, decides which JSON key fills the field.
     */
    @SerializedName("accreditation_id")
    private String accreditationId;
    @SerializedName("basePath")
    private String basePath;
    @SerializedName("entity_id")
    private String entityId;
    @SerializedName("entity_name")
    private String entityName;
    @SerializedName("entity_sub_type")
    private String entitySubType;
    @SerializedName("learner_id")
    private String learnerId;
    @SerializedName("relativePath")
    private String relativePath;
    @SerializedName("review_cycle_num")
    private String reviewCycleNum;
    @SerializedName("series_id")
    private String seriesId;

    /**
     * 511 is binary 111111111, nine set bits with one per field, so every field becomes null; Gson
     * can build instances through this no-arg constructor.
     */
    public MtData() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the nine readString calls fill entityId
            // through relativePath in the order writeToParcel wrote them.
            return new MtData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Only sizes the array; every slot starts null.
            return new MtData[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; null or any other type returns false.
        if (this != other) {
            if (other instanceof MtData) {
                MtData data = (MtData) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null field matches only another null.
                if (!Intrinsics.areEqual(this.entityId, data.entityId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.seriesId, data.seriesId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.accreditationId, data.accreditationId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.entityName, data.entityName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.entitySubType, data.entitySubType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.learnerId, data.learnerId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reviewCycleNum, data.reviewCycleNum)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.basePath, data.basePath)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.relativePath, data.relativePath)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getAccreditationId() {
        return this.accreditationId;
    }

    public final String getBasePath() {
        return this.basePath;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    public final String getRelativePath() {
        return this.relativePath;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same nine fields that equals compares, with null adding 0;
        // an instance with every field null hashes to 0.
        int result = this.entityId != null ? this.entityId.hashCode() : 0;
        result = 31 * result + (this.seriesId != null ? this.seriesId.hashCode() : 0);
        result = 31 * result + (this.accreditationId != null ? this.accreditationId.hashCode() : 0);
        result = 31 * result + (this.entityName != null ? this.entityName.hashCode() : 0);
        result = 31 * result + (this.entitySubType != null ? this.entitySubType.hashCode() : 0);
        result = 31 * result + (this.learnerId != null ? this.learnerId.hashCode() : 0);
        result = 31 * result + (this.reviewCycleNum != null ? this.reviewCycleNum.hashCode() : 0);
        result = 31 * result + (this.basePath != null ? this.basePath.hashCode() : 0);
        result = 31 * result + (this.relativePath != null ? this.relativePath.hashCode() : 0);
        return result;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    /**
     * Stores the arguments as given; any of them may be null.
     */
    public MtData(String entityId, String seriesId, String accreditationId, String entityName, String entitySubType, String learnerId, String reviewCycleNum, String basePath, String relativePath) {
        this.entityId = entityId;
        this.seriesId = seriesId;
        this.accreditationId = accreditationId;
        this.entityName = entityName;
        this.entitySubType = entitySubType;
        this.learnerId = learnerId;
        this.reviewCycleNum = reviewCycleNum;
        this.basePath = basePath;
        this.relativePath = relativePath;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public MtData(String entityId, String seriesId, String accreditationId, String entityName, String entitySubType, String learnerId, String reviewCycleNum, String basePath, String relativePath, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (binary 101) sets the bits for entityId and accreditationId, so both
        // become null and the other seven keep their arguments.
        this((mask & 1) != 0 ? null : entityId,
                (mask & 2) != 0 ? null : seriesId,
                (mask & 4) != 0 ? null : accreditationId,
                (mask & 8) != 0 ? null : entityName,
                (mask & 16) != 0 ? null : entitySubType,
                (mask & 32) != 0 ? null : learnerId,
                (mask & 64) != 0 ? null : reviewCycleNum,
                (mask & 128) != 0 ? null : basePath,
                (mask & 256) != 0 ? null : relativePath);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Lists fields in constructor order rather than declaration order.
        return "MtData(entityId=" + this.entityId + ", seriesId=" + this.seriesId + ", accreditationId=" + this.accreditationId + ", entityName=" + this.entityName + ", entitySubType=" + this.entitySubType + ", learnerId=" + this.learnerId + ", reviewCycleNum=" + this.reviewCycleNum + ", basePath=" + this.basePath + ", relativePath=" + this.relativePath + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format; reordering, adding or removing a write without matching
        // the Creator shifts every later field.
        parcel.writeString(this.entityId);
        parcel.writeString(this.seriesId);
        parcel.writeString(this.accreditationId);
        parcel.writeString(this.entityName);
        parcel.writeString(this.entitySubType);
        parcel.writeString(this.learnerId);
        parcel.writeString(this.reviewCycleNum);
        parcel.writeString(this.basePath);
        parcel.writeString(this.relativePath);
    }
}
