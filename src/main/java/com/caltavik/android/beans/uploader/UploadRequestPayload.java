/*
 * Immutable value naming the learner, entity, session number and file of an upload. learnerId and
 * entityId must be non-null, while filePath may be null, and all four fields take part in equals
 * and hashCode.
 */
package com.caltavik.android.beans.uploader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadRequestPayload {
    private final String learnerId;
    private final String entityId;
    private final int sessionNumber;
    private final String filePath;

    public final String getLearnerId() {
        return learnerId;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final int getSessionNumber() {
        return sessionNumber;
    }

    public final String getFilePath() {
        return filePath;
    }

    public UploadRequestPayload(String learnerId, String entityId, int sessionNumber, String filePath) {
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.learnerId = learnerId;
        this.entityId = entityId;
        this.sessionNumber = sessionNumber;
        this.filePath = filePath;
    }

    public UploadRequestPayload(String learnerId, String entityId, int sessionNumber, String filePath, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 replaces filePath with an empty string, not null; no other bit is read.
        this(learnerId, entityId, sessionNumber, (mask & 8) != 0 ? "" : filePath);
    }

    public String toString() {
        return "UploadRequestPayload(learnerId=" + learnerId + ", entityId=" + entityId + ", sessionNumber=" + sessionNumber + ", filePath=" + filePath + ")";
    }

    public int hashCode() {
        String learnerId = this.learnerId;
        int i = 0;
        int hashCode = (learnerId != null ? learnerId.hashCode() : 0) * 31;
        String entityId = this.entityId;
        // Folds the fields with multiplier 31. For example, learnerId "a" (97), entityId "b" (98),
        // session 1 and a null filePath give ((97*31+98)*31+1)*31 = 2983936.
        int hashCode2 = (((hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31) + sessionNumber) * 31;
        String filePath = this.filePath;
        if (filePath != null) {
            i = filePath.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * The same reference is equal at once. Otherwise the other object must be an
     * UploadRequestPayload with equal ids, session number and file path, where null matches only
     * null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UploadRequestPayload)) {
                return false;
            }
            UploadRequestPayload requestPayload = (UploadRequestPayload) obj;
            if (!(Intrinsics.areEqual(learnerId, requestPayload.learnerId) && Intrinsics.areEqual(entityId, requestPayload.entityId) && sessionNumber == requestPayload.sessionNumber && Intrinsics.areEqual(filePath, requestPayload.filePath))) {
                return false;
            }
        }
        return true;
    }
}
