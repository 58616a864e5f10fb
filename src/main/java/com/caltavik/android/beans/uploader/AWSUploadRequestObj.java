/*
 * Gives the upload base class a concrete remote path that nests company URL, reviewer, entity,
 * learner and attempt number, and ends with the file name from getFileName. The conversion request
 * reuses that same path and file name. Equality compares all nine fields, while hashCode is a
 * single constant for the class.
 */
package com.caltavik.android.beans.uploader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AWSUploadRequestObj extends UploadRequestObj {
    public AWSUploadRequestObj(String companyUrl, String userId, String learnerId, String entityId, int sessionNumber, String filePath, String randomKey, String jobId, Integer transferId, int mask, DefaultConstructorMarker marker) {
        // Mask bits 32, 128 and 256 make filePath null, jobId null and transferId 0 in place of
        // the given values; all other arguments pass through.
        this(companyUrl, userId, learnerId, entityId, sessionNumber, (mask & 32) != 0 ? null : filePath, randomKey, (mask & 128) != 0 ? null : jobId, (mask & 256) != 0 ? Integer.valueOf(0) : transferId);
    }

    public String getUploadPath() {
        String filePath = getFilePath();
        // Example: companyUrl "c", userId "u", entityId "e", learnerId "l", session 2, randomKey
        // "k" and file "/x/clip.mp4" give
        // "c/reviewer/u/entity/e/learner/l/reattemptVersion/2/k_u_e.mp4". A null filePath becomes
        // "", which drops the extension.
        return getCompanyUrl() + "/reviewer/" + getUserId() + "/entity/" + getEntityId() + "/learner/" + getLearnerId() + "/reattemptVersion/" + getSessionNumber() + '/' + getFileName(getUserId(), getEntityId(), filePath == null ? "" : filePath);
    }

    public ConvertMediaRequestObj getConvertMediaRequestObject() {
        String filePath = getFilePath();
        return new ConvertMediaRequestObj(getUploadPath(), getFileName(getUserId(), getEntityId(), filePath == null ? "" : filePath));
    }

    public AWSUploadRequestObj(String companyUrl, String userId, String learnerId, String entityId, int sessionNumber, String filePath, String randomKey, String jobId, Integer transferId) {
        super(companyUrl, userId, learnerId, entityId, sessionNumber, filePath, randomKey, jobId, transferId);
        Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(randomKey, "randomKey");
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj != null && (obj instanceof AWSUploadRequestObj)) {
            AWSUploadRequestObj request = (AWSUploadRequestObj) obj;
            if (Intrinsics.areEqual(request.getCompanyUrl(), getCompanyUrl()) && Intrinsics.areEqual(request.getUserId(), getUserId()) && Intrinsics.areEqual(request.getLearnerId(), getLearnerId()) && Intrinsics.areEqual(request.getEntityId(), getEntityId()) && request.getSessionNumber() == getSessionNumber() && Intrinsics.areEqual(request.getFilePath(), getFilePath()) && Intrinsics.areEqual(request.getRandomKey(), getRandomKey()) && Intrinsics.areEqual(request.getJobId(), getJobId()) && Intrinsics.areEqual(request.getTransferId(), getTransferId())) {
                z = true;
            }
        }
        return z;
    }
    public int hashCode() {
        // Every instance returns the same value, so hashCode stays consistent with equals even
        // after setJobId or setTransferId change fields that equals compares.
        return AWSUploadRequestObj.class.hashCode();
    }
}
