/*
 * Models one reviewer's summary of a numbered coaching session: score against a maximum, a
 * scheduling window, remediations, learner approval and review documents. The primary constructor
 * stores values as given. The secondary one passes each non-null timestamp through
 * DateTimeUtils.toMillisIfSeconds and keeps nulls as null, so objects built through it hold
 * millisecond times. isReviewed works out completion from the nested state's current value, not
 * from reviewedOn.
 */
package com.caltavik.android.database.entities.coaching.session.reviewer

import com.caltavik.android.core.annotation.FieldAnnotation
import com.caltavik.android.parser.dwo.coaching.Remediation
import com.caltavik.android.parser.dwo.coaching.State
import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs
import com.google.gson.annotations.SerializedName

/**
 * The serialized key reviewDocs fills reviewDocsList through SerializedName, so the list and the
 * single reviewDocs field are set separately. Objects built through the secondary constructor
 * start with an empty mutable list that can be added to later.
 */
data class CoachingMissionReviewerSessionSummary(
        val type: String,
        val userId: String,
        val entityId: String,
        val sessionNo: Int,
        val entityVersion: Int,
        val reviewerId: String,
        val reviewerState: State,
        val reviewedOn: Long?,
        val score: Int,
        val maxScore: Int,
        val scheduledFrom: Long?,
        val scheduledOn: Long?,
        val scheduledUntil: Long?,
        val remediations: List<Remediation>?,
        val reviewerDuration: Int?,
        val learnerApproval: LearnerApproval?,
        @field:FieldAnnotation
        val reviewDocs: ReviewDocs?,
        @field:SerializedName("reviewDocs")
        val reviewDocsList: MutableList<ReviewDocs>,
        val agenda: String?,
        val consideredForScoring: Boolean?
) {
    // Converts the timestamps and starts with an empty review docs list.
    constructor(type: String, userId: String, entityId: String, sessionNo: Int, entityVersion: Int, reviewerId: String, reviewerState: State, reviewedOn: Long?, score: Int, maxScore: Int,
                scheduledFrom: Long?, scheduledOn: Long?, scheduledUntil: Long?, remediations: List<Remediation>?, reviewerDuration: Int?, learnerApproval: LearnerApproval?,
                reviewDocs: ReviewDocs?, agenda: String?, consideredForScoring: Boolean?) : this(
            type, userId, entityId, sessionNo, entityVersion, reviewerId, reviewerState,
            reviewedOn?.let { DateTimeUtils.toMillisIfSeconds(it) },
            score, maxScore, scheduledFrom?.let { DateTimeUtils.toMillisIfSeconds(it) },
            scheduledOn?.let { DateTimeUtils.toMillisIfSeconds(it) },
            scheduledUntil?.let { DateTimeUtils.toMillisIfSeconds(it) },
            remediations, reviewerDuration, learnerApproval, reviewDocs, mutableListOf(), agenda, consideredForScoring)

    /**
     * Looks up the ReviewerState with valueOf using reviewerState.current, so that string must
     * exactly match a name valueOf accepts. It then asks the result whether it counts as reviewed.
     */
    fun isReviewed(): Boolean = ReviewerState.valueOf(reviewerState.current).isReviewed()
}
