/*
 * Describes a session to be requested: the entity version and id, the learner and reviewer ids, a
 * session number, and an optional schedule window and agenda. It can be built field by field or
 * from LearnerFormData. The LearnerFormData path leaves the schedule and agenda null and requires
 * the form's entity version and entity id. equals and hashCode cover all eight fields.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRequestObject {
    private final int entityVersion;
    private final Long scheduledFrom;
    private final Long scheduledUntil;
    private final String entityId;
    private final String userId;
    private final String reviewerId;
    private final int sessionNo;
    private final String agenda;

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public SessionRequestObject(int entityVersion, Long scheduledFrom, Long scheduledUntil, String entityId,
                                String userId, String reviewerId, int sessionNo, String agenda) {
        // Only entityId is checked here; userId, reviewerId, agenda and both schedule bounds may
        // be null.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.entityVersion = entityVersion;
        this.scheduledFrom = scheduledFrom;
        this.scheduledUntil = scheduledUntil;
        this.entityId = entityId;
        this.userId = userId;
        this.reviewerId = reviewerId;
        this.sessionNo = sessionNo;
        this.agenda = agenda;
    }

    /**
     * Maps the learner id to userId and the session index to sessionNo. Java evaluates arguments
     * left to right, so requireEntityVersion catches a null form before any getter runs on it. A
     * missing entity version is also reported before a missing entity id.
     */
    public SessionRequestObject(LearnerFormData learnerFormData) {
        this(requireEntityVersion(learnerFormData), null, null, requireEntityId(learnerFormData), learnerFormData.getLearnerId(), learnerFormData.getReviewerId(), learnerFormData.getSessionIndex(), null);
    }

    // The null checks have to run inside the arguments of this(...).
    private static int requireEntityVersion(LearnerFormData learnerFormData) {
        Intrinsics.checkNotNullParameter(learnerFormData, "data");
        Integer entityVersion = learnerFormData.getEntityVersion();
        // Throws when the form has no entity version; otherwise the return unboxes the Integer to
        // an int.
        Intrinsics.checkNotNull(entityVersion);
        return entityVersion;
    }

    /**
     * Throws when the form's entity id is null, so the main constructor always receives a real
     * entity id from this path.
     */
    private static String requireEntityId(LearnerFormData learnerFormData) {
        String entityId = learnerFormData.getEntityId();
        Intrinsics.checkNotNull(entityId);
        return entityId;
    }

    @Override
    public String toString() {
        return "SessionRequestObject(entityVersion=" + this.entityVersion + ", scheduledFrom=" + this.scheduledFrom + ", scheduledUntil=" + this.scheduledUntil + ", entityId=" + this.entityId + ", userId=" + this.userId + ", reviewerId=" + this.reviewerId + ", sessionNo=" + this.sessionNo + ", agenda=" + this.agenda + ")";
    }

    /**
     * Folds all eight fields in declaration order with multiply-by-31 steps, and each null
     * reference adds 0.
     */
    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.entityVersion) * 31;
        Long from = this.scheduledFrom;
        int hashCode2 = (hashCode + (from != null ? from.hashCode() : 0)) * 31;
        Long until = this.scheduledUntil;
        int hashCode3 = (hashCode2 + (until != null ? until.hashCode() : 0)) * 31;
        String str = this.entityId;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.userId;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.reviewerId;
        int hashCode6 = (((hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31) + Integer.hashCode(this.sessionNo)) * 31;
        String str4 = this.agenda;
        return hashCode6 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionRequestObject) {
                SessionRequestObject sessionRequestObject = (SessionRequestObject) obj;
                if (this.entityVersion == sessionRequestObject.entityVersion && Intrinsics.areEqual(this.scheduledFrom, sessionRequestObject.scheduledFrom) && Intrinsics.areEqual(this.scheduledUntil, sessionRequestObject.scheduledUntil) && Intrinsics.areEqual(this.entityId, sessionRequestObject.entityId) && Intrinsics.areEqual(this.userId, sessionRequestObject.userId) && Intrinsics.areEqual(this.reviewerId, sessionRequestObject.reviewerId) && this.sessionNo == sessionRequestObject.sessionNo && Intrinsics.areEqual(this.agenda, sessionRequestObject.agenda)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
