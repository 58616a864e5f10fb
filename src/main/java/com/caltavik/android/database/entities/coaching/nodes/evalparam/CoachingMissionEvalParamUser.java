/*
 * Holds one user's evaluation record: who was evaluated and by whom, which entity and entity
 * version, the session number, a type string, a score against a maximum score, a submitted and a
 * draft reviewer evaluation, and a referenced static node. All twelve fields are final and set
 * only by the constructor, so an instance never changes after creation. Equality compares every
 * field, and hashCode folds the same twelve fields in declaration order, which keeps the two
 * consistent.
 */
package com.caltavik.android.database.entities.coaching.nodes.evalparam;

import com.caltavik.android.parser.dwo.coaching.StaticNode;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionEvalParamUser {

    private final String id;
    private final String userId;
    private final String entityId;
    private final String reviewerId;
    /**
     * sessionNo, entityVersion, score and maxScore are plain ints with no range check, so they are
     * stored exactly as passed, including negatives or a score above maxScore.
     */
    private final int sessionNo;
    private final int entityVersion;
    private final String type;
    private final int score;
    private final int maxScore;
    /**
     * Neither evaluation object nor refNode is null-checked, so any of them may be null; equals
     * treats two nulls as equal, and hashCode counts a null as 0.
     */
    private final ReviewerEvaluationVo reviewerEvaluationVo;
    private final ReviewerEvaluationVo draftReviewerEvaluationVo;
    private final StaticNode refNode;

    public final ReviewerEvaluationVo getDraftReviewerEvaluationVo() {
        return this.draftReviewerEvaluationVo;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final StaticNode getRefNode() {
        return this.refNode;
    }

    public final ReviewerEvaluationVo getReviewerEvaluationVo() {
        return this.reviewerEvaluationVo;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final int getScore() {
        return this.score;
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

    /**
     * Only the five String arguments id, userId, entityId, reviewerId and type are checked, in
     * that order; a null one throws before any field is assigned.
     */
    public CoachingMissionEvalParamUser(String id, String userId, String entityId, String reviewerId, int sessionNo, int entityVersion, String type, int score, int maxScore, ReviewerEvaluationVo reviewerEvaluationVo, ReviewerEvaluationVo draftReviewerEvaluationVo, StaticNode refNode) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.userId = userId;
        this.entityId = entityId;
        this.reviewerId = reviewerId;
        this.sessionNo = sessionNo;
        this.entityVersion = entityVersion;
        this.type = type;
        this.score = score;
        this.maxScore = maxScore;
        this.reviewerEvaluationVo = reviewerEvaluationVo;
        this.draftReviewerEvaluationVo = draftReviewerEvaluationVo;
        this.refNode = refNode;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CoachingMissionEvalParamUser) {
                CoachingMissionEvalParamUser user = (CoachingMissionEvalParamUser)o;
                // Intrinsics.areEqual gives a null-safe equals for the object fields, while the
                // int fields are compared with ==; the chain stops at the first mismatch.
                if(Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.userId, user.userId) && Intrinsics.areEqual(this.entityId, user.entityId) && Intrinsics.areEqual(this.reviewerId, user.reviewerId) && this.sessionNo == user.sessionNo && this.entityVersion == user.entityVersion && Intrinsics.areEqual(this.type, user.type) && this.score == user.score && this.maxScore == user.maxScore && Intrinsics.areEqual(this.reviewerEvaluationVo, user.reviewerEvaluationVo) && Intrinsics.areEqual(this.draftReviewerEvaluationVo, user.draftReviewerEvaluationVo) && Intrinsics.areEqual(this.refNode, user.refNode)) {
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
        // Each step multiplies the running value by 31 before adding the next field, and int
        // overflow wraps silently, so large or negative results are normal.
        int result = this.id != null?this.id.hashCode():0;
        String text = this.userId;
        result = result * 31 + (text != null?text.hashCode():0);
        text = this.entityId;
        result = (result * 31 + (text != null?text.hashCode():0)) * 31;
        text = this.reviewerId;
        // Adds reviewerId's hash, then folds in sessionNo and entityVersion, and leaves a trailing
        // *31 for type; from 0 with reviewerId hash 1, sessionNo 2 and entityVersion 3, this gives
        // ((0+1)*31+2)*31+3 = 1026, then 1026*31 = 31806.
        result = (((result + (text != null?text.hashCode():0)) * 31 + this.sessionNo) * 31 + this.entityVersion) * 31;
        text = this.type;
        // Follows the same pattern for type, score and maxScore, again ending with *31 so that the
        // next field starts a new term.
        result = (((result + (text != null?text.hashCode():0)) * 31 + this.score) * 31 + this.maxScore) * 31;
        ReviewerEvaluationVo evaluation = this.reviewerEvaluationVo;
        result = (result + (evaluation != null? evaluation.hashCode():0)) * 31;
        evaluation = this.draftReviewerEvaluationVo;
        result = (result + (evaluation != null? evaluation.hashCode():0)) * 31;
        StaticNode refNode = this.refNode;
        return result + (refNode != null?refNode.hashCode():0);
    }

    @Override
    public String toString() {
        // Nested objects are printed through their own toString, and a null appears as "null".
        return "CoachingMissionEvalParamUser(id=" + this.id + ", userId=" + this.userId + ", entityId=" + this.entityId + ", reviewerId=" + this.reviewerId + ", sessionNo=" + this.sessionNo + ", entityVersion=" + this.entityVersion + ", type=" + this.type + ", score=" + this.score + ", maxScore=" + this.maxScore + ", reviewerEvaluationVo=" + this.reviewerEvaluationVo + ", draftReviewerEvaluationVo=" + this.draftReviewerEvaluationVo + ", refNode=" + this.refNode + ")";
    }
}
