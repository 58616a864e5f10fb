/*
 * Holds the entity id and version, the session number and the user id of a submission media
 * request. Equality and hashing compare all four fields by value.
 */
package com.caltavik.android.basebottomsheet;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionMediaRequestObject {

    private String entityId;

    private int entityVersion;

    private int sessionNo;

    private String userId;

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionMediaRequestObject)) {
            return false;
        }
        SubmissionMediaRequestObject submissionMediaRequestObject = (SubmissionMediaRequestObject) obj;
        // Null-safe comparison: two null ids count as equal.
        return Intrinsics.areEqual(this.entityId, submissionMediaRequestObject.entityId) && Intrinsics.areEqual(this.userId, submissionMediaRequestObject.userId) && this.sessionNo == submissionMediaRequestObject.sessionNo && this.entityVersion == submissionMediaRequestObject.entityVersion;
    }

    @Override
    public int hashCode() {
        String str = this.entityId;
        int i2 = 0;
        // Null strings hash as 0. For example, both ids null with session 2 and version 3 give
        // ((0*31 + 0)*31 + 2)*31 + 3 = 65.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.userId;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return ((((hashCode + i2) * 31) + this.sessionNo) * 31) + this.entityVersion;
    }

    @Override
    public String toString() {
        // Lists the fields in the order entityId, userId, sessionNo, entityVersion, the same order
        // the equality check uses.
        StringBuilder sb = new StringBuilder("SubmissionMediaRequestObject(entityId=");
        sb.append(this.entityId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", sessionNo=");
        sb.append(this.sessionNo);
        sb.append(", entityVersion=");
        sb.append(this.entityVersion);
        sb.append(")");
        return sb.toString();
    }
}
