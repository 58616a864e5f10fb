/*
 * Represents one coaching session as a list row, identified by its session number. It holds the
 * reviewer, learner, reviewed entity and version, a score against a maximum, review and session
 * states, and an optional reviewer name, learner approval and score-visibility flag. A second
 * constructor fills the three trailing optional values according to a bit mask, and the reviewed
 * timestamp is turned into display text on demand. The self-reviewer id is set separately after
 * construction and is left out of equals, hashCode and toString; it only feeds the ifSelf
 * comparison.
 */
package com.caltavik.android.vos.coaching.session;

import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.RecyclerRowItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MinSessionVo implements RecyclerRowItem<String> {
    private final int sessionNo;
    private final Long reviewedOn;
    private final Integer score;
    private final int maxScore;
    private final String reviewerId;
    private final String entityId;
    private final int entityVersion;
    private final String learnerId;
    private final ReviewerState reviewerState;
    private final SessionState sessionState;
    private String reviewerName;
    private LearnerApproval learnerApproval;
    private final Boolean showOverallScoreToLearner;
    /**
     * Mutable and outside equality. ifSelf reads it, so setSelfReviewerId must run before ifSelf
     * gives a meaningful answer.
     */
    private String selfReviewerId;

    public final int getSessionNo() {
        return this.sessionNo;
    }

    /**
     * Row identity is the session number alone, so 7 gives "7". Because equals compares every
     * constructor field, two rows can share an id yet differ in content.
     */
    @Override
    public String getItemId() {
        return String.valueOf(this.sessionNo);
    }

    public final Long getReviewedOn() {
        return this.reviewedOn;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    public final ReviewerState getReviewerState() {
        return this.reviewerState;
    }

    public final SessionState getSessionState() {
        return this.sessionState;
    }

    public final String getReviewerName() {
        return this.reviewerName;
    }

    public final LearnerApproval getLearnerApproval() {
        return this.learnerApproval;
    }

    public final Boolean getShowOverallScoreToLearner() {
        return this.showOverallScoreToLearner;
    }

    /**
     * Five reference values are required to be non-null. reviewedOn, score, reviewerName,
     * learnerApproval and showOverallScoreToLearner may be null, and callers of their getters must
     * allow for that.
     */
    public MinSessionVo(int sessionNo, Long reviewedOn, Integer score, int maxScore, String reviewerId, String entityId, int entityVersion, String learnerId, ReviewerState reviewerState, SessionState sessionState, String reviewerName, LearnerApproval learnerApproval, Boolean showOverallScoreToLearner) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(reviewerState, "reviewerState");
        Intrinsics.checkNotNullParameter(sessionState, "sessionState");
        this.sessionNo = sessionNo;
        this.reviewedOn = reviewedOn;
        this.score = score;
        this.maxScore = maxScore;
        this.reviewerId = reviewerId;
        this.entityId = entityId;
        this.entityVersion = entityVersion;
        this.learnerId = learnerId;
        this.reviewerState = reviewerState;
        this.sessionState = sessionState;
        this.reviewerName = reviewerName;
        this.learnerApproval = learnerApproval;
        this.showOverallScoreToLearner = showOverallScoreToLearner;
        this.selfReviewerId = "";
    }

    // Default-argument constructor: mask bits 0x400, 0x800 and 0x1000 null out the last three parameters.
    public MinSessionVo(int sessionNo, Long reviewedOn, Integer score, int maxScore, String reviewerId, String entityId, int entityVersion, String learnerId, ReviewerState reviewerState, SessionState sessionState, String reviewerName, LearnerApproval learnerApproval, Boolean showOverallScoreToLearner, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3072 (1024 + 2048) nulls reviewerName and learnerApproval but passes
        // showOverallScoreToLearner through. Mask bits below 1024 have no effect here.
        this(sessionNo, reviewedOn, score, maxScore, reviewerId, entityId, entityVersion, learnerId, reviewerState, sessionState, (mask & 1024) != 0 ? null : reviewerName, (mask & 2048) != 0 ? null : learnerApproval, (mask & 4096) != 0 ? null : showOverallScoreToLearner);
    }

    /**
     * Returns null when reviewedOn is null or the converter yields no date. Otherwise it formats
     * the timestamp as abbreviated month, two-digit day and four-digit year in the device's
     * default locale. A new formatter is built on every call, so no formatter state is shared
     * between calls.
     */
    public final String getFormattedDate() {
        String formattedDate = null;
        if (this.reviewedOn != null) {
            long millis = this.reviewedOn.longValue();
            DateConverter dateConverter = new DateConverter();
            SimpleDateFormat clientDateFormatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            Date date = dateConverter.toDate(millis);
            if (date != null) {
                formattedDate = clientDateFormatter.format(date);
            }
        }

        return formattedDate;
    }

    /**
     * True only when the reviewer id equals the id last given to setSelfReviewerId; areEqual
     * compares with equals, not by reference.
     */
    public final boolean ifSelf() {
        return Intrinsics.areEqual(this.selfReviewerId, this.reviewerId);
    }

    /**
     * Delegates entirely to the reviewer state, so the session state plays no part in the answer.
     */
    public final boolean isReviewed() {
        return this.reviewerState.isReviewed();
    }

    public final void setSelfReviewerId(String selfReviewerId) {
        Intrinsics.checkNotNullParameter(selfReviewerId, "<set-?>");
        this.selfReviewerId = selfReviewerId;
    }

    /**
     * Compares all thirteen constructor values in declaration order, using null-tolerant areEqual
     * for references. selfReviewerId is ignored, so setting it never changes equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MinSessionVo) {
                MinSessionVo vo = (MinSessionVo) o;
                if (this.sessionNo == vo.sessionNo && Intrinsics.areEqual(this.reviewedOn, vo.reviewedOn) && Intrinsics.areEqual(this.score, vo.score) && this.maxScore == vo.maxScore && Intrinsics.areEqual(this.reviewerId, vo.reviewerId) && Intrinsics.areEqual(this.entityId, vo.entityId) && this.entityVersion == vo.entityVersion && Intrinsics.areEqual(this.learnerId, vo.learnerId) && Intrinsics.areEqual(this.reviewerState, vo.reviewerState) && Intrinsics.areEqual(this.sessionState, vo.sessionState) && Intrinsics.areEqual(this.reviewerName, vo.reviewerName) && Intrinsics.areEqual(this.learnerApproval, vo.learnerApproval) && Intrinsics.areEqual(this.showOverallScoreToLearner, vo.showOverallScoreToLearner)) {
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
        // Seeds with sessionNo and folds in each field that equals compares, with factor 31 and
        // zero for null. For example, sessionNo 2 with reviewedOn null gives 2*31 + 0 = 62 before
        // score is added.
        int result = this.sessionNo;
        result = result * 31 + (this.reviewedOn != null ? this.reviewedOn.hashCode() : 0);
        result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
        result = result * 31 + this.maxScore;
        result = result * 31 + (this.reviewerId != null ? this.reviewerId.hashCode() : 0);
        result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = result * 31 + this.entityVersion;
        result = result * 31 + (this.learnerId != null ? this.learnerId.hashCode() : 0);
        result = result * 31 + (this.reviewerState != null ? this.reviewerState.hashCode() : 0);
        result = result * 31 + (this.sessionState != null ? this.sessionState.hashCode() : 0);
        result = result * 31 + (this.reviewerName != null ? this.reviewerName.hashCode() : 0);
        result = result * 31 + (this.learnerApproval != null ? this.learnerApproval.hashCode() : 0);
        result = result * 31 + (this.showOverallScoreToLearner != null ? this.showOverallScoreToLearner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every constructor value but not selfReviewerId.
        return "MinSessionVo(sessionNo=" + this.sessionNo + ", reviewedOn=" + this.reviewedOn + ", score=" + this.score + ", maxScore=" + this.maxScore + ", reviewerId=" + this.reviewerId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", learnerId=" + this.learnerId + ", reviewerState=" + this.reviewerState + ", sessionState=" + this.sessionState + ", reviewerName=" + this.reviewerName + ", learnerApproval=" + this.learnerApproval + ", showOverallScoreToLearner=" + this.showOverallScoreToLearner + ")";
    }
}
