/*
 * Immutable record that ties a transaction id to one entity's id, versions, title and type, its
 * series, and a learner's name and picture. One constructor derives these values from an EntityVo,
 * supplies defaults for absent ones, and delegates to the full constructor, which checks every
 * string non-null. As a Parcelable, writeToParcel and Creator share one fixed field order. equals,
 * hashCode and toString cover all ten fields.
 */
package com.caltavik.android.vos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ESignVo implements Parcelable {
    /**
     * Entry point the framework uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private final String entityId;
    /**
     * When built from an EntityVo, this comes from getEntityVersionOrLastPublishedVersion.
     */
    private final int entityVersion;
    private final String learnerName;
    /**
     * Has no getter; it moves only through the parcel, equals, hashCode and toString.
     */
    private final String learnerProfilePic;
    private final String moduleName;
    private final String moduleType;
    private final int reattemptVersion;
    private final String seriesId;
    private final String seriesName;
    private final String transactionId;

    /**
     * Java runs this(...) first, so the EntityVo getters are called before the checks below, and
     * the full constructor's checks then validate the derived values. A null reattempt version
     * becomes 0 and a null series name becomes an empty string. The module name is the entity
     * title, and the module type is the name() of the entity's type constant.
     */
    public ESignVo(EntityVo entityVo, String transactionId, String learnerName, String learnerProfilePic) {
        this(transactionId, entityVo.getId(), entityVo.getEntityVersionOrLastPublishedVersion(), entityVo.getReattemptVersion() != null ? entityVo.getReattemptVersion().intValue() : 0, entityVo.getTitle(), entityVo.getEntityType().name(), entityVo.getSeriesId(), entityVo.getSeriesName() == null ? "" : entityVo.getSeriesName(), learnerName, learnerProfilePic);
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        Intrinsics.checkNotNullParameter(learnerProfilePic, "learnerProfilePic");
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final String getLearnerName() {
        return this.learnerName;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final String getModuleType() {
        return this.moduleType;
    }

    public final int getReattemptVersion() {
        return this.reattemptVersion;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public String toString() {
        return "ESignVo(transactionId=" + this.transactionId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", reattemptVersion=" + this.reattemptVersion + ", moduleName=" + this.moduleName + ", moduleType=" + this.moduleType + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", learnerName=" + this.learnerName + ", learnerProfilePic=" + this.learnerProfilePic + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Eight strings and two ints are written in constructor-parameter order, and Creator reads
        // them back in exactly this sequence. Inserting or reordering a write here needs the same
        // change there, or values land in the wrong fields.
        parcel.writeString(this.transactionId);
        parcel.writeString(this.entityId);
        parcel.writeInt(this.entityVersion);
        parcel.writeInt(this.reattemptVersion);
        parcel.writeString(this.moduleName);
        parcel.writeString(this.moduleType);
        parcel.writeString(this.seriesId);
        parcel.writeString(this.seriesName);
        parcel.writeString(this.learnerName);
        parcel.writeString(this.learnerProfilePic);
    }

    public static final class Creator implements Parcelable.Creator<ESignVo> {
        @Override
        public final ESignVo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The argument order matches the full constructor and writeToParcel; the two readInt
            // calls sit third and fourth, for entityVersion and then reattemptVersion.
            return new ESignVo(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final ESignVo[] newArray(int size) {
            return new ESignVo[size];
        }
    }

    /**
     * All eight string parameters are checked non-null; the two ints accept any value, including
     * zero and negatives.
     */
    public ESignVo(String transactionId, String entityId, int entityVersion, int reattemptVersion, String moduleName, String moduleType, String seriesId, String seriesName, String learnerName, String learnerProfilePic) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(moduleType, "moduleType");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        Intrinsics.checkNotNullParameter(learnerProfilePic, "learnerProfilePic");
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.entityVersion = entityVersion;
        this.reattemptVersion = reattemptVersion;
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.learnerName = learnerName;
        this.learnerProfilePic = learnerProfilePic;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ESignVo) {
                ESignVo eSignVo = (ESignVo) other;
                // The int versions compare with ==, and every string uses null-tolerant equality.
                if (Intrinsics.areEqual(this.transactionId, eSignVo.transactionId) && Intrinsics.areEqual(this.entityId, eSignVo.entityId) && this.entityVersion == eSignVo.entityVersion && this.reattemptVersion == eSignVo.reattemptVersion && Intrinsics.areEqual(this.moduleName, eSignVo.moduleName) && Intrinsics.areEqual(this.moduleType, eSignVo.moduleType) && Intrinsics.areEqual(this.seriesId, eSignVo.seriesId) && Intrinsics.areEqual(this.seriesName, eSignVo.seriesName) && Intrinsics.areEqual(this.learnerName, eSignVo.learnerName) && Intrinsics.areEqual(this.learnerProfilePic, eSignVo.learnerProfilePic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String transactionId = this.transactionId;
        int afterTransactionId = (transactionId != null ? transactionId.hashCode() : 0) * 31;
        String entityId = this.entityId;
        // The two ints are added directly as their own hash values. For example, entityVersion 3
        // and reattemptVersion 1 add 3*31*31 + 1*31 = 2914 to afterVersions.
        int afterVersions = (((((afterTransactionId + (entityId != null ? entityId.hashCode() : 0)) * 31) + this.entityVersion) * 31) + this.reattemptVersion) * 31;
        String moduleName = this.moduleName;
        int afterModuleName = (afterVersions + (moduleName != null ? moduleName.hashCode() : 0)) * 31;
        String moduleType = this.moduleType;
        int afterModuleType = (afterModuleName + (moduleType != null ? moduleType.hashCode() : 0)) * 31;
        String seriesId = this.seriesId;
        int afterSeriesId = (afterModuleType + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
        String seriesName = this.seriesName;
        int afterSeriesName = (afterSeriesId + (seriesName != null ? seriesName.hashCode() : 0)) * 31;
        String learnerName = this.learnerName;
        int afterLearnerName = (afterSeriesName + (learnerName != null ? learnerName.hashCode() : 0)) * 31;
        String learnerProfilePic = this.learnerProfilePic;
        return afterLearnerName + (learnerProfilePic != null ? learnerProfilePic.hashCode() : 0);
    }
}
