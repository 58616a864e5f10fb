/*
 * Collects the fields that coaching analytics events report (score, entity type, session state,
 * entity id and name, session number, learner and reviewer ids) into one immutable value. Several
 * constructors adapt different coaching and mission objects into that shape, and each funnels into
 * the eight-argument constructor, either directly or through the bitmask constructor that nulls
 * the trailing optional fields. Missing states fall back to NOT_STARTED, and missing ids or names
 * often fall back to the empty string. equals and hashCode compare and fold all eight fields in
 * declaration order.
 */
package com.caltavik.android.vos.coaching.analytics;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Four fields must be non-null (entityType, sessionState, entityId, entityName); score, sessionNo,
 * learnerId and reviewerId may be null.
 */
public final class CoachingAnalyticsData {
    private final String entityId;
    private final String entityName;
    private final EntityType entityType;
    private final String learnerId;
    private final String reviewerId;
    private final Integer score;
    private final Integer sessionNo;
    private final SessionState sessionState;

    /**
     * Every other constructor ends here, so these four checks guard all of them; a null
     * entityType, sessionState, entityId or entityName fails with an exception before any field is
     * assigned.
     */
    public CoachingAnalyticsData(Integer score, EntityType entityType, SessionState sessionState, String entityId, String entityName, Integer sessionNo, String learnerId, String reviewerId) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(sessionState, "sessionState");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        this.score = score;
        this.entityType = entityType;
        this.sessionState = sessionState;
        this.entityId = entityId;
        this.entityName = entityName;
        this.sessionNo = sessionNo;
        this.learnerId = learnerId;
        this.reviewerId = reviewerId;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final SessionState getSessionState() {
        return this.sessionState;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final Integer getSessionNo() {
        return this.sessionNo;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    /**
     * Each set bit replaces one optional argument with null: 32 clears sessionNo, 64 clears
     * learnerId, 128 clears reviewerId. For example, mask 128 keeps sessionNo and learnerId and
     * sets reviewerId to null; the marker argument is ignored.
     */
    public CoachingAnalyticsData(Integer score, EntityType entityType, SessionState sessionState, String entityId, String entityName, Integer sessionNo, String learnerId, String reviewerId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(score, entityType, sessionState, entityId, entityName, (mask & 32) != 0 ? null : sessionNo, (mask & 64) != 0 ? null : learnerId, (mask & 128) != 0 ? null : reviewerId);
    }

    // Null checks have to run inside the arguments, before delegating to another constructor
    private static <T> T checked(T data, String message) {
        Intrinsics.checkNotNullParameter(data, message);
        return data;
    }

    /**
     * Also checks entityName, so both inputs are validated before the summary's getters run in the
     * following arguments.
     */
    private static CoachingMissionReviewerSessionSummary checkedSummary(CoachingMissionReviewerSessionSummary reviewerSessionSummary, String entityName) {
        Intrinsics.checkNotNullParameter(reviewerSessionSummary, "reviewerSessionSummary");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        return reviewerSessionSummary;
    }

    /**
     * Runs all three checks in the first argument; arguments are evaluated left to right, so this
     * happens before any later argument calls a getter on reviewerInfoVo.
     */
    private static MissionLearnerReviewerInfoVo checkedReviewerInfo(MissionLearnerReviewerInfoVo reviewerInfoVo, String learnerId, String entityName) {
        Intrinsics.checkNotNullParameter(reviewerInfoVo, "reviewerInfoVo");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        return reviewerInfoVo;
    }

    /**
     * Always tags the data as VIDEO_PITCH_COACHING, and a null session state becomes NOT_STARTED;
     * mask 128 leaves reviewerId null.
     */
    public CoachingAnalyticsData(MissionLearnerReviewerInfoVo reviewerInfoVo, int sessionNo, String learnerId, String entityName) {
        this(checkedReviewerInfo(reviewerInfoVo, learnerId, entityName).getScore(), EntityType.VIDEO_PITCH_COACHING, reviewerInfoVo.getSessionState() == null ? SessionState.NOT_STARTED : reviewerInfoVo.getSessionState(), reviewerInfoVo.getEntityId(), entityName, Integer.valueOf(sessionNo), learnerId, null, 128, null);
    }

    /**
     * Always tags the data as ONE_TO_ONE_COACHING; the session state comes from mapping the
     * summary's current reviewer state through ReviewerState, and the learner id is the summary's
     * user id.
     */
    public CoachingAnalyticsData(CoachingMissionReviewerSessionSummary reviewerSessionSummary, String entityName) {
        this(Integer.valueOf(checkedSummary(reviewerSessionSummary, entityName).getScore()), EntityType.ONE_TO_ONE_COACHING, ReviewerState.Companion.fromState(reviewerSessionSummary.getReviewerState().getCurrent()).toSessionState(), reviewerSessionSummary.getEntityId(), entityName, Integer.valueOf(reviewerSessionSummary.getSessionNo()), reviewerSessionSummary.getUserId(), null, 128, null);
    }

    /**
     * A null entity id or name becomes "", so the non-null checks in the main constructor pass,
     * and the session index is boxed as sessionNo; reviewerId is kept from the form.
     */
    public CoachingAnalyticsData(FormData formData) {
        this(checked(formData, "formData").getScore(), formData.getEntityType(), formData.getSessionState(), formData.getEntityId() != null ? formData.getEntityId() : "", formData.getEntityName() != null ? formData.getEntityName() : "", Integer.valueOf(formData.getSessionIndex()), formData.getLearnerId(), formData.getReviewerId());
    }

    /**
     * Same mapping as the FormData constructor, applied to learner form data.
     */
    public CoachingAnalyticsData(LearnerFormData formData) {
        this(checked(formData, "formData").getScore(), formData.getEntityType(), formData.getSessionState(), formData.getEntityId() != null ? formData.getEntityId() : "", formData.getEntityName() != null ? formData.getEntityName() : "", Integer.valueOf(formData.getSessionIndex()), formData.getLearnerId(), formData.getReviewerId());
    }

    /**
     * A null session id gives sessionNo 0; any other id goes through Integer.parseInt, so a
     * non-numeric id throws NumberFormatException. A null entity name becomes "", but a null
     * entity id reaches the entityId check and fails.
     */
    public CoachingAnalyticsData(CoachingSessionVo coachingSessionVo) {
        this(checked(coachingSessionVo, "coachingSessionVo").getScore(), EntityType.ONE_TO_ONE_COACHING, coachingSessionVo.getSessionState() == null ? SessionState.NOT_STARTED : coachingSessionVo.getSessionState(), coachingSessionVo.getEntityVo().getId(), coachingSessionVo.getEntityVo().getName() == null ? "" : coachingSessionVo.getEntityVo().getName(), Integer.valueOf(coachingSessionVo.getId() != null ? Integer.parseInt(coachingSessionVo.getId()) : 0), coachingSessionVo.getUserId(), null, 128, null);
    }

    /**
     * Placeholder values for a mission entity that has no session yet: score 0, sessionNo 0,
     * learnerId "", state NOT_STARTED and reviewerId null. A null title fails the entityName
     * check.
     */
    public CoachingAnalyticsData(MissionEntityDetailsVo missionEntityDetailsVo) {
        this(0, checked(missionEntityDetailsVo, "missionEntityDetailsVo").getType(), SessionState.NOT_STARTED, missionEntityDetailsVo.getId(), missionEntityDetailsVo.getTitle(), 0, "", null, 128, null);
    }

    @Override
    public String toString() {
        return "CoachingAnalyticsData(score=" + this.score + ", entityType=" + this.entityType + ", sessionState=" + this.sessionState + ", entityId=" + this.entityId + ", entityName=" + this.entityName + ", sessionNo=" + this.sessionNo + ", learnerId=" + this.learnerId + ", reviewerId=" + this.reviewerId + ")";
    }

    @Override
    public int hashCode() {
        Integer score = this.score;
        int reviewerIdHash = 0;
        int scoreHash = (score != null ? score.hashCode() : 0) * 31;
        EntityType entityType = this.entityType;
        int entityTypeHash = (scoreHash + (entityType != null ? entityType.hashCode() : 0)) * 31;
        SessionState sessionState = this.sessionState;
        int sessionStateHash = (entityTypeHash + (sessionState != null ? sessionState.hashCode() : 0)) * 31;
        String entityId = this.entityId;
        int entityIdHash = (sessionStateHash + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String entityName = this.entityName;
        int entityNameHash = (entityIdHash + (entityName != null ? entityName.hashCode() : 0)) * 31;
        Integer sessionNo = this.sessionNo;
        int sessionNoHash = (entityNameHash + (sessionNo != null ? sessionNo.hashCode() : 0)) * 31;
        String learnerId = this.learnerId;
        int learnerIdHash = (sessionNoHash + (learnerId != null ? learnerId.hashCode() : 0)) * 31;
        String reviewerId = this.reviewerId;
        if (reviewerId != null) {
            reviewerIdHash = reviewerId.hashCode();
        }
        return learnerIdHash + reviewerIdHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoachingAnalyticsData) {
                CoachingAnalyticsData coachingAnalyticsData = (CoachingAnalyticsData) obj;
                if (!Intrinsics.areEqual(this.score, coachingAnalyticsData.score) || !Intrinsics.areEqual(this.entityType, coachingAnalyticsData.entityType) || !Intrinsics.areEqual(this.sessionState, coachingAnalyticsData.sessionState) || !Intrinsics.areEqual(this.entityId, coachingAnalyticsData.entityId) || !Intrinsics.areEqual(this.entityName, coachingAnalyticsData.entityName) || !Intrinsics.areEqual(this.sessionNo, coachingAnalyticsData.sessionNo) || !Intrinsics.areEqual(this.learnerId, coachingAnalyticsData.learnerId) || !Intrinsics.areEqual(this.reviewerId, coachingAnalyticsData.reviewerId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
