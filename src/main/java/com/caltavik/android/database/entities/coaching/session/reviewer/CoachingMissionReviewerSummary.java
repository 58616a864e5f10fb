/*
 * Immutable summary that ties a reviewer id to a user's coaching entity and session, along with
 * the type, version, a State value, a session count, an optional closing time and the last
 * completed session number. The five reference fields other than closedOn must be non-null at
 * construction, which leaves closedOn as the only reference that can be null. equals, hashCode and
 * toString each cover all ten fields in the same order.
 */
package com.caltavik.android.database.entities.coaching.session.reviewer;

import com.caltavik.android.parser.dwo.coaching.State;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionReviewerSummary {
    private final String userId;
    private final String entityId;
    private final int sessionNo;
    private final String type;
    private final int entityVersion;
    /**
     * Compared through Intrinsics.areEqual, which calls State's own equals, so that equality
     * decides whether two summaries match here.
     */
    private final State entityState;
    private final int closingCriteriaSessionCount;
    /**
     * Boxed so that absence can be stored as null. equals compares it by value rather than by
     * reference, and a null closedOn matches only another null.
     */
    private final Long closedOn;
    private final int lastCompletedSessionNo;
    private final String reviewerId;

    /**
     * The five non-null arguments are checked in order, and the first null throws before any field
     * is assigned. The int arguments and closedOn are stored unchecked, so nothing ties
     * lastCompletedSessionNo to sessionNo or to closingCriteriaSessionCount.
     */
    public CoachingMissionReviewerSummary(String userId, String entityId, int sessionNo, String type, int entityVersion, State entityState, int closingCriteriaSessionCount, Long closedOn, int lastCompletedSessionNo, String reviewerId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(entityState, "entityState");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        this.userId = userId;
        this.entityId = entityId;
        this.sessionNo = sessionNo;
        this.type = type;
        this.entityVersion = entityVersion;
        this.entityState = entityState;
        this.closingCriteriaSessionCount = closingCriteriaSessionCount;
        this.closedOn = closedOn;
        this.lastCompletedSessionNo = lastCompletedSessionNo;
        this.reviewerId = reviewerId;
    }

    public final Long getClosedOn() {
        return this.closedOn;
    }

    public final int getClosingCriteriaSessionCount() {
        return this.closingCriteriaSessionCount;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final State getEntityState() {
        return this.entityState;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final int getLastCompletedSessionNo() {
        return this.lastCompletedSessionNo;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoachingMissionReviewerSummary) {
                CoachingMissionReviewerSummary summary = (CoachingMissionReviewerSummary) o;
                // A single differing field makes the summaries unequal, including a null closedOn
                // against a non-null one. Any argument that is not a
                // CoachingMissionReviewerSummary, including null, gives false.
                if (Intrinsics.areEqual(this.userId, summary.userId) && Intrinsics.areEqual(this.entityId, summary.entityId) && this.sessionNo == summary.sessionNo && Intrinsics.areEqual(this.type, summary.type) && this.entityVersion == summary.entityVersion && Intrinsics.areEqual(this.entityState, summary.entityState) && this.closingCriteriaSessionCount == summary.closingCriteriaSessionCount && Intrinsics.areEqual(this.closedOn, summary.closedOn) && this.lastCompletedSessionNo == summary.lastCompletedSessionNo && Intrinsics.areEqual(this.reviewerId, summary.reviewerId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the hash as the running value times 31 plus each field in declaration order. Null
     * references contribute 0 and int overflow wraps.
     */
    @Override
    public int hashCode() {
        String userId = this.userId;
        int hash = (userId != null ? userId.hashCode() : 0) * 31;
        String entityId = this.entityId;
        int hash1 = (((hash + (entityId != null ? entityId.hashCode() : 0)) * 31) + this.sessionNo) * 31;
        String type = this.type;
        int hash2 = (((hash1 + (type != null ? type.hashCode() : 0)) * 31) + this.entityVersion) * 31;
        State state = this.entityState;
        int hash3 = (((hash2 + (state != null ? state.hashCode() : 0)) * 31) + this.closingCriteriaSessionCount) * 31;
        Long closedOn = this.closedOn;
        // closedOn is hashed through Long.hashCode of its value, so two separately boxed equal
        // times hash alike, matching equals. A null closedOn adds 0.
        int hash4 = (((hash3 + (closedOn != null ? closedOn.hashCode() : 0)) * 31) + this.lastCompletedSessionNo) * 31;
        String reviewerId = this.reviewerId;
        return hash4 + (reviewerId != null ? reviewerId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoachingMissionReviewerSummary(userId=" + this.userId + ", entityId=" + this.entityId + ", sessionNo=" + this.sessionNo + ", type=" + this.type + ", entityVersion=" + this.entityVersion + ", entityState=" + this.entityState + ", closingCriteriaSessionCount=" + this.closingCriteriaSessionCount + ", closedOn=" + this.closedOn + ", lastCompletedSessionNo=" + this.lastCompletedSessionNo + ", reviewerId=" + this.reviewerId + ")";
    }
}
