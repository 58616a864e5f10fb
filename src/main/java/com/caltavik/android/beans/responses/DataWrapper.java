/*
 * Gson-mapped holder for one learning object's sync result: entity data, per-user data or an error
 * code. isError decides success from those three fields, and equals, hashCode and toString each
 * use all three in the same order.
 */
package com.caltavik.android.beans.responses;

import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.database.entities.content.LearningObjectUserData;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataWrapper  {

    @SerializedName(value = "entityData")
    private EntityData entityData;

    @SerializedName(value = "userData")
    private LearningObjectUserData userData;

    @SerializedName(value = "errorCode")
    private ErrorCodes errorCode;

    /**
     * True when an error code is present, or when neither entity data nor user data arrived. For
     * example, an entry with only userData set and no errorCode is not an error, while one with
     * all three null is.
     */
    public final boolean isError() {
        return this.errorCode != null || (this.entityData == null && this.userData == null);
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DataWrapper)) return false;

        DataWrapper wrapper = (DataWrapper) object;
        return Intrinsics.areEqual(this.entityData, wrapper.entityData) && Intrinsics.areEqual(this.userData, wrapper.userData) && Intrinsics.areEqual(this.errorCode, wrapper.errorCode);
    }

    /**
     * Folds the three hashes as (entity * 31 + user) * 31 + error, treating each null as 0.
     */
    public int hashCode() {
        int result = this.entityData != null ? this.entityData.hashCode() : 0;
        result = result * 31 + (this.userData != null ? this.userData.hashCode() : 0);
        result = result * 31 + ( errorCode != null ? this.errorCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataWrapper(entityData=" + entityData + ", userData=" + userData + ", errorCode=" + errorCode + ")";
    }

    public final EntityData getEntityData() {
        return entityData;
    }

    public final LearningObjectUserData getUserData() {
        return userData;
    }

    public final ErrorCodes getErrorCode() {
        return errorCode;
    }
}
