/*
 * Extensions that copy reviewer summaries with one field or two replaced, where a null argument
 * keeps the old value, and that check whether a learner has completed any session.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary

/**
 * Builds a new summary from this one's values in constructor order; a null agenda or
 * reviewDuration keeps the current value, so neither field can be cleared here.
 */
fun ReviewerSessionSummary.clone(agenda: String? =null, reviewDuration: Long?): ReviewerSessionSummary =
    ReviewerSessionSummary(
        this.userId,
        this.entityId,
        this.sessionNo,
        this.entityVersion,
        this.reviewerId,
        this.reviewerState,
        this.reviewedOn,
        this.score,
        this.maxScore,
        this.scheduledFrom,
        this.scheduledOn,
        this.scheduledUntil,
        this.remediations,
        reviewDuration ?: this.reviewDuration,
        this.learnerApproval,
        agenda ?: this.agenda
    )

/**
 * A null lastCompletedSession counts as 0, so null or 0 gives false and 1 or more gives true.
 */
fun ReviewerLearnerSummary.hasOlderSubmissions(): Boolean = (this.lastCompletedSession ?: 0) > 0

/**
 * Only missionLatestSession can change, and only when the argument is non-null.
 */
fun ReviewerLearnerSummary.mapLatestSession(missionLatestSession: Int?) : ReviewerLearnerSummary = ReviewerLearnerSummary(
    this.closedOn,
    this.lastCompletedSession,
    this.coachingLatestSession,
    missionLatestSession ?: this.missionLatestSession,
    this.reviewerIndex,
    this.reviewerId,
    this.entityState,
    this.reviewerState,
    this.reviewedOn,
    this.scheduledFrom,
    this.scheduledUntil,
    this.scheduledOn,
    this.learnerApproval,
    this.score,
    this.reviewDuration,
    this.agenda,
    this.lastCompletedSessionReviewedOn
)
